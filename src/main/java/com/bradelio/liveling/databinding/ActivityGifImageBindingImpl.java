/*
 * Binds the GIF image screen's layout to a click-handling activity and a view model. Three text
 * tabs get a selected or normal background and text color from the view model's page-index
 * LiveData, and six views get click listeners. Setters and LiveData changes set bits in
 * mDirtyFlags and request a rebind; executeBindings then reads and clears the bits and applies
 * only the parts they cover. Tapping a tab posts that tab's index to the same LiveData, which
 * returns through onFieldChange as a new dirty bit, so the tab styling follows the tap on the next
 * pass. The back button and the two image views call into the activity instead.
 */
package com.bradelio.liveling.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradelio.liveling.R;

import adapter.BindingAdapters;
import callback.ClickCallback;

public class ActivityGifImageBindingImpl extends ActivityGifImageBinding implements ClickCallback.CallbackHandler {

    /**
     * No included layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with an id but no binding expression, mapped to slots 7 to 9 of the ten-slot bindings
     * array; slots 0 to 6 are found by their binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rl_root, 7);
        sViewsWithIds.put(R.id.ft_container, 8);
        sViewsWithIds.put(R.id.media_layout, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The three tab text views in slots 2 to 4, which executeBindings styles by page index.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    /**
     * Click listeners are built once in the constructor and kept for the binding's lifetime, each
     * with a source id that matches a case in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;

    /**
     * Collects the inflated layout's views into a ten-slot array, then passes that array to the
     * private constructor.
     */
    public ActivityGifImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityGifImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: only the view model's page-index LiveData,
        // watched as field 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            );
        // Removes the binding tags that let mapBindings find these views.
        this.btnBack.setTag(null);
        this.ivOneImage.setTag(null);
        this.ivTwoImage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Tags the root with this binding so that later binding lookups on the root view return
        // it.
        setRootTag(root);
        // listeners
        mCallback15 = new ClickCallback(this, 5);
        mCallback13 = new ClickCallback(this, 3);
        mCallback11 = new ClickCallback(this, 1);
        mCallback16 = new ClickCallback(this, 6);
        mCallback14 = new ClickCallback(this, 4);
        mCallback12 = new ClickCallback(this, 2);
        // Marks everything dirty so that the first executeBindings both wires the listeners and
        // styles the tabs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the catch-all bit: it passes both the styling test (mask 0xd) and the
                // listener test (0x8). Assigning it, rather than OR-ing it in, drops narrower bits
                // that 0x8 already covers.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left since the last executeBindings counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 and 19 are the property ids that setClickListener and setViewModel notify. Any other
        // id returns false, which tells the caller this layout has no such variable.
        if (2 == variableId) {
            setClickListener((com.bradelio.liveling.module.gifimages.GifImageActivity) variable);
        }
        else if (19 == variableId) {
            setViewModel((com.bradelio.liveling.module.gifimages.vm.GifImageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable com.bradelio.liveling.module.gifimages.GifImageActivity ClickListener) {
        // Bit 0x2 is outside both masks in executeBindings, so a new listener changes no views;
        // the click callbacks read mClickListener at click time.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.bradelio.liveling.module.gifimages.vm.GifImageViewModel ViewModel) {
        // Bit 0x4 is inside the 0xd mask, so a new view model makes the next pass re-read its page
        // index and move the LiveData observer to it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the page-index LiveData registered in executeBindings. A true return
        // makes the framework request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMSelectTabPosition((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMSelectTabPosition(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelMSelectTabPosition, int fieldId) {
        // A LiveData change arrives with field id 0 and sets bit 0x1, so the next pass restyles
        // the tabs.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means that changes arriving during this
        // pass set fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bradelio.liveling.module.gifimages.vm.GifImageViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelMSelectTabPosition = null;
        boolean viewModelM2 = false;
        boolean viewModelM3 = false;
        int androidxDatabindingViewDataBindingSafeUnboxMSelectTabPosition = 0;
        android.graphics.drawable.Drawable mboundView3Background = null;
        java.lang.String mboundView3TextColor = null;
        android.graphics.drawable.Drawable mboundView2Background = null;
        java.lang.String mboundView2TextColor = null;
        boolean viewModelM4 = false;
        android.graphics.drawable.Drawable mboundView4Background = null;
        java.lang.String mboundView4TextColor = null;

        // 0xd combines bits 0x1 (LiveData changed), 0x4 (view model replaced) and 0x8 (invalidate
        // all); a change to the click listener alone (0x2) skips the styling.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read ViewModel.mSelectTabPosition
                    viewModelMSelectTabPosition = viewModel.getPageIndex();
                }
                // Registering the current LiveData as field 0 drops the observer on any earlier
                // one; passing null stops observing altogether.
                updateLiveDataRegistration(0, viewModelMSelectTabPosition);


                // A null view model, LiveData or value leaves the index at 0, because safeUnbox
                // turns a null Integer into 0, so the first tab shows as selected.
                if (viewModelMSelectTabPosition != null) {
                    // read ViewModel.mSelectTabPosition.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxMSelectTabPosition = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMSelectTabPosition.getValue());
                }


                // read ViewModel.mSelectTabPosition.getValue() == 1
                viewModelM2 = (androidxDatabindingViewDataBindingSafeUnboxMSelectTabPosition) == (1);
                // read ViewModel.mSelectTabPosition.getValue() == 0
                viewModelM3 = (androidxDatabindingViewDataBindingSafeUnboxMSelectTabPosition) == (0);
                // read ViewModel.mSelectTabPosition.getValue() == 2
                viewModelM4 = (androidxDatabindingViewDataBindingSafeUnboxMSelectTabPosition) == (2);
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelM2) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelM3) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelM4) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x4000L;
                }
            }


                // Index 1 selects mboundView3, index 0 selects mboundView2 and index 2 selects
                // mboundView4. For example, an index of 1 gives mboundView3 the selected drawable
                // and color and the other two the normal ones; an index outside 0 to 2 leaves all
                // three normal.
                if (viewModelM2) {
                    // Each drawable is loaded through AppCompatResources with the tab's own
                    // context, which also handles vector drawables on older platform versions.
                    mboundView3Background = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.shape_tab_selected);
                    mboundView3TextColor = "#560D31";
                }
                else {
                    mboundView3Background = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.shape_tab_normal);
                    mboundView3TextColor = "#969696";
                }

                if (viewModelM3) {
                    mboundView2Background = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.shape_tab_selected);
                    mboundView2TextColor = "#560D31";
                }
                else {
                    mboundView2Background = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.shape_tab_normal);
                    mboundView2TextColor = "#969696";
                }


                if (viewModelM4) {
                    mboundView4Background = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.shape_tab_selected);
                    mboundView4TextColor = "#560D31";
                }
                else {
                    mboundView4Background = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.shape_tab_normal);
                    mboundView4TextColor = "#969696";
                }
        }
        // All three tabs are set in the same pass, so at most one of them ends up with the
        // selected look.
        if ((dirtyFlags & 0xdL) != 0) {

            BindingAdapters.setTextColor(this.mboundView2, mboundView2TextColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView2, mboundView2Background);
            BindingAdapters.setTextColor(this.mboundView3, mboundView3TextColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView3, mboundView3Background);
            BindingAdapters.setTextColor(this.mboundView4, mboundView4TextColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView4, mboundView4Background);
        }
        // Listeners are attached only on a full invalidate, which the constructor triggers. A new
        // click listener or view model needs no rewiring, because the callbacks read the fields at
        // click time.
        if ((dirtyFlags & 0x8L) != 0) {

            BindingAdapters.setOnClickListener(this.btnBack, mCallback11);
            BindingAdapters.setOnClickListener(this.ivOneImage, mCallback15);
            BindingAdapters.setOnClickListener(this.ivTwoImage, mCallback16);
            BindingAdapters.setOnClickListener(this.mboundView2, mCallback12);
            BindingAdapters.setOnClickListener(this.mboundView3, mCallback13);
            BindingAdapters.setOnClickListener(this.mboundView4, mCallback14);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads the current field when the click happens and does nothing if that field
        // is null.
        switch(sourceId) {
            // Back button: finishes the activity that was set as click listener.
            case 1: {
                // ClickListener
                com.bradelio.liveling.module.gifimages.GifImageActivity ClickListener = mClickListener;
            	// ClickListener != null
            	boolean ClickListenerJavaLangObjectNull = false;



            	ClickListenerJavaLangObjectNull = (ClickListener) != (null);
            	if (ClickListenerJavaLangObjectNull) {





                            ClickListener.finish();
            	}
            	break;
            }
            // A tab tap posts the tab's index (0, 1 or 2 for cases 2 to 4) to the page-index
            // LiveData. postValue delivers it later on the main thread, and the observer then sets
            // dirty bit 0x1 through onFieldChange.
            case 2: {
                // ViewModel
                com.bradelio.liveling.module.gifimages.vm.GifImageViewModel ViewModel = mViewModel;
            	// ViewModel != null
            	boolean ViewModelJavaLangObjectNull = false;
            	// ViewModel.mSelectTabPosition.postValue(0)
                androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelMSelectTabPosition = null;
            	int ViewModelMSelectTabPosition0 = 0;



            	ViewModelJavaLangObjectNull = (ViewModel) != (null);
            	if (ViewModelJavaLangObjectNull) {



                        // read ViewModel.mSelectTabPosition
                        ViewModelMSelectTabPosition = ViewModel.getPageIndex();

                        ViewModelMSelectTabPosition0 = 0;
                        // read ViewModel.mSelectTabPosition.postValue(0)
                        ViewModelMSelectTabPosition.postValue(ViewModelMSelectTabPosition0);
            	}
            	break;
            }
            case 3: {
                // ViewModel
                com.bradelio.liveling.module.gifimages.vm.GifImageViewModel ViewModel = mViewModel;
            	// ViewModel != null
            	boolean ViewModelJavaLangObjectNull = false;
            	// ViewModel.mSelectTabPosition.postValue(1)
                androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelMSelectTabPosition = null;
            	int ViewModelMSelectTabPosition0 = 0;



            	ViewModelJavaLangObjectNull = (ViewModel) != (null);
            	if (ViewModelJavaLangObjectNull) {



                        // read ViewModel.mSelectTabPosition
                        ViewModelMSelectTabPosition = ViewModel.getPageIndex();

                        ViewModelMSelectTabPosition0 = 1;
                        // read ViewModel.mSelectTabPosition.postValue(1)
                        ViewModelMSelectTabPosition.postValue(ViewModelMSelectTabPosition0);
            	}
            	break;
            }
            case 4: {
                // ViewModel
                com.bradelio.liveling.module.gifimages.vm.GifImageViewModel ViewModel = mViewModel;
            	// ViewModel != null
            	boolean ViewModelJavaLangObjectNull = false;
            	// ViewModel.mSelectTabPosition.postValue(2)
                androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelMSelectTabPosition = null;
            	int ViewModelMSelectTabPosition0 = 0;



            	ViewModelJavaLangObjectNull = (ViewModel) != (null);
            	if (ViewModelJavaLangObjectNull) {



                        // read ViewModel.mSelectTabPosition
                        ViewModelMSelectTabPosition = ViewModel.getPageIndex();

                        ViewModelMSelectTabPosition0 = 2;
                        // read ViewModel.mSelectTabPosition.postValue(2)
                        ViewModelMSelectTabPosition.postValue(ViewModelMSelectTabPosition0);
            	}
            	break;
            }
            // First image view: calls GifImageActivity.requestStoragePermission with the activity
            // and a new ShowMediaChooserDialog built on it.
            case 5: {
                // ClickListener
                com.bradelio.liveling.module.gifimages.GifImageActivity ClickListener = mClickListener;
            	// ClickListener != null
            	boolean ClickListenerJavaLangObjectNull = false;



            	ClickListenerJavaLangObjectNull = (ClickListener) != (null);
            	if (ClickListenerJavaLangObjectNull) {




                                com.bradelio.liveling.module.gifimages.GifImageActivity.requestStoragePermission(ClickListener, new com.bradelio.liveling.module.gifimages.ShowMediaChooserDialog(ClickListener));

                }
            	break;
            }
            // Second image view: makes the same call but with a ShowImageChooserDialog.
            case 6: {
                // ClickListener
                com.bradelio.liveling.module.gifimages.GifImageActivity ClickListener = mClickListener;
            	// ClickListener != null
            	boolean ClickListenerJavaLangObjectNull = false;



            	ClickListenerJavaLangObjectNull = (ClickListener) != (null);
            	if (ClickListenerJavaLangObjectNull) {




                                com.bradelio.liveling.module.gifimages.GifImageActivity.requestStoragePermission(ClickListener, new com.bradelio.liveling.module.gifimages.ShowImageChooserDialog(ClickListener));

                }
            	break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
