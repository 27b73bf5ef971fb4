/*
 * The receiver grants its reward in onAdCompleted, as FragmentIds does.
 */
package ads;

/**
 * Told when a rewarded video has been watched to the end.
 */
public interface AdCallback {
    void onAdCompleted();
}
