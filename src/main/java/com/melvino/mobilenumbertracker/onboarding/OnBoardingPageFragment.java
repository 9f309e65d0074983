/*
 * Shows one onboarding page. newInstance stores the position in the arguments under "page",
 * onCreate reads it back, and onCreateView inflates the layout that matches it. Keeping the index
 * in the arguments lets it survive the fragment being recreated.
 */
package com.melvino.mobilenumbertracker.onboarding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.nirmallabs.mobilenumberlocator.R;

public class OnBoardingPageFragment extends Fragment {
    private int pageIndex;

    static OnBoardingPageFragment newInstance(int position) {
        OnBoardingPageFragment fragment = new OnBoardingPageFragment();
        Bundle args = new Bundle();
        args.putInt("page", position);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A fragment built without newInstance has no page argument and fails here rather than
        // showing the wrong page.
        if (!getArguments().containsKey("page")) {
            throw new RuntimeException("Fragment must contain a \"page\" argument!");
        }
        pageIndex = getArguments().getInt("page");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Index 0 and any index outside 1 to 3 fall back to the first layout; for example, page 2
        // inflates fragment_onboarding_3.
        int layoutId = R.layout.fragment_onboarding_1;
        switch (this.pageIndex) {
            case 1:
                layoutId = R.layout.fragment_onboarding_2;
                break;
            case 2:
                layoutId = R.layout.fragment_onboarding_3;
                break;
            case 3:
                layoutId = R.layout.fragment_onboarding_4;
                break;
        }
        View view = inflater.inflate(layoutId, container, false);
        // The tag holds the index as a boxed Integer, so code that has only the view can tell
        // which page it is.
        view.setTag(pageIndex);
        return view;
    }
}
