/*
 * Reads the ad switch from a string resource; any value but exactly Y, lowercase y included, turns
 * ads off.
 */
package ads;

import android.content.Context;

import com.talvitec.offline.R;

/**
 * Whether the app shows ads at all, set by the iklan_aktif string resource ("Y" or "N").
 */
public final class AdUtils {
    private AdUtils() {
    }

    public static boolean isAdEnabled(Context context) {
        return "Y".equals(context.getString(R.string.iklan_aktif));
    }
}
