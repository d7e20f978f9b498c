// Stand-in for the maker's closed base library (com.welsalia.base): a fragment that inflates the binding named by
// its ViewBinding type argument, gives data bindings the view's lifecycle, puts a QMUI top bar (title and back
// button) above the content when it is the screen of a BaseFragmentActivity, and then calls initView.
// Written in Java so that Kotlin subclasses may declare their own "binding" or "viewModel" property.
package com.welsalia.base.arch;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.welsalia.base.arch.fragment.BaseFragmentActivity;
import com.welsalia.base.util.ViewBindingUtil;

public abstract class BaseFragment<VB extends ViewBinding> extends Fragment {
    private VB binding;
    @Nullable
    private QMUITopBarLayout topBar;

    public VB getBinding() { return binding; }
    public void setBinding(VB binding) { this.binding = binding; }
    public VB getMViewBinding() { return binding; }
    public VB getViewBinding() { return binding; }

    @SuppressWarnings("unchecked")
    public <T> T requireBinding() { return (T) binding; }

    /** The top bar, or null when the fragment has none (nested, or QMUI could not build one). */
    @Nullable public QMUITopBarLayout getMTopBar() { return topBar; }
    @Nullable public QMUITopBarLayout getTopBar() { return topBar; }
    @Nullable public QMUITopBarLayout getMTopbar() { return topBar; }
    @Nullable public QMUITopBarLayout getMTopBarLayout() { return topBar; }
    @Nullable public QMUITopBarLayout getActionBar() { return topBar; }

    /** The page's view model, for subclasses that have one. */
    @Nullable
    public BaseViewModel getViewModel() { return null; }

    public void initView(@NonNull View view, @Nullable Bundle savedInstanceState) {
    }

    @NonNull
    protected VB createBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return ViewBindingUtil.inflateBinding(this, inflater, container);
    }

    protected boolean hasTitleBar() {
        return getParentFragment() == null && getActivity() instanceof BaseFragmentActivity;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = createBinding(inflater, container);
        if (!hasTitleBar()) {
            return binding.getRoot();
        }
        try {
            topBar = new QMUITopBarLayout(requireContext());
            topBar.addLeftBackImageButton().setOnClickListener(v -> requireActivity().getOnBackPressedDispatcher().onBackPressed());
        } catch (RuntimeException e) {
            topBar = null;
            return binding.getRoot();
        }
        LinearLayout layout = new LinearLayout(requireContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(topBar, new LinearLayout.LayoutParams(-1, -2));
        layout.addView(binding.getRoot(), new LinearLayout.LayoutParams(-1, 0, 1f));
        return layout;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (binding instanceof ViewDataBinding) {
            ((ViewDataBinding) binding).setLifecycleOwner(getViewLifecycleOwner());
        }
        initView(view, savedInstanceState);
    }
}
