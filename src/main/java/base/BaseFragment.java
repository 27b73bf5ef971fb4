package base;

import androidx.fragment.app.Fragment;

/**
 * A fragment that keeps a cache of looked-up views, cleared when its view goes.
 */
public abstract class BaseFragment extends Fragment {
    public abstract void clearFindViewByIdCache();
}
