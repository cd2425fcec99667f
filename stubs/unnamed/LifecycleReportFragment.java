// Stand-in for AndroidX lifecycle's ReportFragment: below API 29 it hands its activity's start and resume to the process listener.
package unnamed;

import android.app.Application;
import android.app.Fragment;

public class LifecycleReportFragment extends Fragment {
    public static final int VERSION = 1;

    public Application.ActivityLifecycleCallbacks listener;

    @Override
    public void onStart() {
        super.onStart();
        if (listener != null) {
            listener.onActivityPostStarted(getActivity());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (listener != null) {
            listener.onActivityPostResumed(getActivity());
        }
    }
}
