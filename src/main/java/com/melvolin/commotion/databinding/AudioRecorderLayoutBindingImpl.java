/*
 * Keeps the audio recorder layout's four buttons in step with an AudioRecorderFragment.Handler and
 * an AudioRecorderViewModel. Setting either variable, calling invalidateAll, or a change in one of
 * the view model's Boolean LiveData values sets bits in mDirtyFlags and requests a rebind.
 * executeBindings later copies and clears those bits under the object's lock, then recomputes only
 * the values whose masks overlap them. The handler supplies click callbacks through four reusable
 * listener objects. isRecording, didRecordAudio and isPlaying decide the button labels and enabled
 * states. mDirtyFlags is shared by the setters, the change callbacks and executeBindings, so every
 * access to the field happens inside synchronized(this).
 */
package com.melvolin.commotion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvolin.commotion.BR;
import com.melvolin.commotion.R;

/**
 * Keeps only the root view, four lazily created listener objects and mDirtyFlags; the button and
 * label fields are filled by the superclass constructor.
 */
public class AudioRecorderLayoutBindingImpl extends AudioRecorderLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the title label is found by id; the 5 makes mapBindings put it at bindings[5], the
        // slot passed to the superclass as the TextView.
        sViewsWithIds.put(R.id.title_label_view, 5);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    // listeners
    private OnClickListenerImpl mPreviewClickListener;
    /**
     * Each listener object is created on first use in executeBindings and then reused, with only
     * its handler replaced.
     */
    private OnClickListenerImpl1 mCancelClickListener;
    private OnClickListenerImpl2 mRecordClickListener;
    private OnClickListenerImpl3 mSaveClickListener;

    public AudioRecorderLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a 6-slot array: tagged views at their own
        // indexes and the title label at index 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AudioRecorderLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields, matching ids 0 to 3 used with
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[1]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags mapBindings used to locate each bound view.
        this.cancelButton.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.previewButton.setTag(null);
        this.recordButton.setTag(null);
        this.saveButton.setTag(null);
        setRootTag(root);
        // Forces a first full pass, so every button gets its text, enabled state and listener even
        // before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the invalidateAll bit. Every mask tested in executeBindings except 0x400
                // and 0x1000 contains it, so one pass recomputes everything. Those two bits are
                // added during that same pass from didRecordAudio. Assigning rather than OR-ing
                // loses nothing, because 0x40 already covers the other inputs.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from the moment any change is recorded until executeBindings clears the
            // field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only handler and viewModel are accepted; any other id returns false. A
        // value of the wrong type throws ClassCastException at the cast.
        if (BR.handler == variableId) {
            setHandler((com.melvolin.commotion.ui.shared.AudioRecorderFragment.Handler) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.melvolin.commotion.ui.shared.AudioRecorderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.melvolin.commotion.ui.shared.AudioRecorderFragment.Handler Handler) {
        // Only marks bit 0x10; the four listeners are rebuilt from mHandler in the next
        // executeBindings, not here.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.melvolin.commotion.ui.shared.AudioRecorderViewModel ViewModel) {
        // Bit 0x20 makes the next pass call all three LiveData getters on the new view model and
        // move each observation to the returned objects.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration: 0 is isRecording for the
        // record label, 1 is didRecordAudio, 2 is isPlaying, and 3 is isRecording again for the
        // save button. A true result tells the base class that a bit was set and a rebind is due.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsRecording((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelDidRecordAudio((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsPlaying((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelIsRecordingFlag((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * A LiveData change arrives with BR._all, so each of these four methods sets its own bit and
     * returns true; any other fieldId is ignored.
     */
    private boolean onChangeViewModelIsRecording(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsRecording, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelDidRecordAudio(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelDidRecordAudio, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelIsPlaying(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsPlaying, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Observes the same LiveData as id 0, but under its own id, so the save button's state has its
     * own bit 0x8.
     */
    private boolean onChangeViewModelIsRecordingFlag(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsRecordingFlag, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing in one locked step means a change that arrives while this method
        // runs sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melvolin.commotion.ui.shared.AudioRecorderFragment.Handler handler = mHandler;
        com.melvolin.commotion.ui.shared.AudioRecorderViewModel viewModel = mViewModel;
        OnClickListenerImpl handlerOnClickPreviewListener = null;
        OnClickListenerImpl1 handlerOnClickCancelListener = null;
        OnClickListenerImpl2 handlerOnClickRecordListener = null;
        OnClickListenerImpl3 handlerOnClickSaveListener = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsRecording = null;
        java.lang.Boolean viewModelIsRecordingGetValue = null;
        boolean viewModelIsRecordingSafeUnbox = false;
        java.lang.String recordButtonText = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelDidRecordAudio = null;
        java.lang.Boolean viewModelDidRecordAudioGetValue = null;
        boolean viewModelDidRecordAudioSafeUnbox = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsPlaying = null;
        java.lang.Boolean viewModelIsPlayingGetValue = null;
        boolean viewModelIsPlayingSafeUnbox = false;
        java.lang.String previewButtonText = null;
        boolean viewModelIsPlayingNot = false;
        boolean viewModelIsRecordingNot = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsRecordingFlag = null;
        boolean viewModelIsRecordingFlagNot = false;
        boolean previewButtonEnabled = false;
        boolean saveButtonEnabled = false;

        // 0x50 is the handler or invalidateAll. With a null handler the four locals stay null, so
        // the buttons get null listeners rather than keeping ones tied to an older handler.
        if ((dirtyFlags & 0x50L) != 0) {
                if (handler != null) {
                    // read handler::onClickPreview
                    handlerOnClickPreviewListener = (((mPreviewClickListener == null)) ? (mPreviewClickListener = new OnClickListenerImpl()) : mPreviewClickListener).setValue(handler);
                    // read handler::onClickCancel
                    handlerOnClickCancelListener = (((mCancelClickListener == null)) ? (mCancelClickListener = new OnClickListenerImpl1()) : mCancelClickListener).setValue(handler);
                    // read handler::onClickRecord
                    handlerOnClickRecordListener = (((mRecordClickListener == null)) ? (mRecordClickListener = new OnClickListenerImpl2()) : mRecordClickListener).setValue(handler);
                    // read handler::onClickSave
                    handlerOnClickSaveListener = (((mSaveClickListener == null)) ? (mSaveClickListener = new OnClickListenerImpl3()) : mSaveClickListener).setValue(handler);
                }
        }

        // 0x6f covers the view model, invalidateAll and LiveData bits 0x1, 0x2, 0x4 and 0x8. A
        // change to bit 0x8 alone reaches only the didRecordAudio block below, through mask 0x6b.
        if (((dirtyFlags & 0x6fL) != 0)) {
            // 0x61 is isRecording (id 0), the view model or invalidateAll.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isRecording()
                        viewModelIsRecording = viewModel.isRecording();
                    }
                    // Moves the id 0 observation to this LiveData. With no view model it receives
                    // null, which stops observing.
                    updateLiveDataRegistration(0, viewModelIsRecording);

                // With no view model or no value yet, the value stays null and safeUnbox gives
                // false, so the record button shows recorder_record_button.
                if (viewModelIsRecording != null) {
                    // read viewModel.isRecording().getValue()
                    viewModelIsRecordingGetValue = viewModelIsRecording.getValue();
                }

                // read safeUnbox(viewModel.isRecording().getValue())
                viewModelIsRecordingSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsRecordingGetValue);
                if ((dirtyFlags & 0x61L) != 0) {
                    if (viewModelIsRecordingSafeUnbox) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }

                // read viewModel.isRecording().getValue() ? @string/recorder_stop_button : @string/recorder_record_button
                recordButtonText = recordButton.getResources().getString(viewModelIsRecordingSafeUnbox ? R.string.recorder_stop_button : R.string.recorder_record_button);
            }
            // 0x6b also includes both isRecording bits, 0x1 and 0x8, because the two enabled
            // states computed below need didRecordAudio whenever either recording flag changes.
            if ((dirtyFlags & 0x6bL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.didRecordAudio()
                        viewModelDidRecordAudio = viewModel.didRecordAudio();
                    }
                    updateLiveDataRegistration(1, viewModelDidRecordAudio);

                if (viewModelDidRecordAudio != null) {
                    // read viewModel.didRecordAudio().getValue()
                    viewModelDidRecordAudioGetValue = viewModelDidRecordAudio.getValue();
                }

                // read safeUnbox(viewModel.didRecordAudio().getValue())
                viewModelDidRecordAudioSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDidRecordAudioGetValue);
                // 0x63 feeds the preview button. For example, after invalidateAll with
                // didRecordAudio true, 0x400 is added to the local copy and the block further down
                // reads isRecording. With didRecordAudio false, 0x200 is added instead,
                // isRecording is not needed, and preview stays disabled.
                if ((dirtyFlags & 0x63L) != 0) {
                    if (viewModelDidRecordAudioSafeUnbox) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                // The same choice for the save button: true adds 0x1000, which triggers the id 3
                // read further down.
                if ((dirtyFlags & 0x6aL) != 0) {
                    if (viewModelDidRecordAudioSafeUnbox) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
            }
            // 0x64 is isPlaying, the view model or invalidateAll. The record button is enabled
            // only while nothing is playing, and a null value counts as not playing.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isPlaying()
                        viewModelIsPlaying = viewModel.isPlaying();
                    }
                    updateLiveDataRegistration(2, viewModelIsPlaying);

                if (viewModelIsPlaying != null) {
                    // read viewModel.isPlaying().getValue()
                    viewModelIsPlayingGetValue = viewModelIsPlaying.getValue();
                }

                // read safeUnbox(viewModel.isPlaying().getValue())
                viewModelIsPlayingSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsPlayingGetValue);
                if ((dirtyFlags & 0x64L) != 0) {
                    if (viewModelIsPlayingSafeUnbox) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                // read viewModel.isPlaying().getValue() ? @string/recorder_stop_button : @string/recorder_preview_button
                previewButtonText = previewButton.getResources().getString(viewModelIsPlayingSafeUnbox ? R.string.recorder_stop_button : R.string.recorder_preview_button);

                // read !viewModel.isPlaying().getValue()
                viewModelIsPlayingNot = !viewModelIsPlayingSafeUnbox;
            }
        }
        // Runs only when didRecordAudio was true in this pass. isRecording is read again because
        // the earlier read is skipped when only bit 0x2 changed; registering the same object under
        // id 0 again keeps the existing observation.
        if ((dirtyFlags & 0x400L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isRecording()
                    viewModelIsRecording = viewModel.isRecording();
                }
                updateLiveDataRegistration(0, viewModelIsRecording);

                if (viewModelIsRecording != null) {
                    // read viewModel.isRecording().getValue()
                    viewModelIsRecordingGetValue = viewModelIsRecording.getValue();
                }

                // read safeUnbox(viewModel.isRecording().getValue())
                viewModelIsRecordingSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsRecordingGetValue);
                if ((dirtyFlags & 0x61L) != 0) {
                    if (viewModelIsRecordingSafeUnbox) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }

                // read !viewModel.isRecording().getValue()
                viewModelIsRecordingNot = !viewModelIsRecordingSafeUnbox;
        }
        // Runs only when didRecordAudio is true and mask 0x6a matched. Because the same LiveData
        // is also observed under id 3, a later isRecording change sets both 0x1 and 0x8.
        if ((dirtyFlags & 0x1000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isRecording()
                    viewModelIsRecordingFlag = viewModel.isRecording();
                }
                updateLiveDataRegistration(3, viewModelIsRecordingFlag);

                // read !viewModel.isRecording().getValue()
                viewModelIsRecordingFlagNot = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsRecordingFlag != null ? viewModelIsRecordingFlag.getValue() : null);
        }

        // Preview is enabled only when audio was recorded and recording has stopped. For example,
        // didRecordAudio true and isRecording false leads to 0x400, then viewModelIsRecordingNot
        // is true, so the button is enabled. With didRecordAudio false the result is false without
        // reading isRecording.
        if ((dirtyFlags & 0x63L) != 0) {
                // read viewModel.didRecordAudio().getValue() ? !viewModel.isRecording().getValue() : false
                previewButtonEnabled = viewModelDidRecordAudioSafeUnbox ? viewModelIsRecordingNot : false;
        }
        // Save follows the same rule, but uses the isRecording value read under id 3.
        if ((dirtyFlags & 0x6aL) != 0) {
                // read viewModel.didRecordAudio().getValue() ? !viewModel.isRecording().getValue() : false
                saveButtonEnabled = viewModelDidRecordAudioSafeUnbox ? viewModelIsRecordingFlagNot : false;
        }

        // Cancel gets a plain listener while the other three go through
        // setThrottledOnClickListener. Each receives null when no handler is set.
        if ((dirtyFlags & 0x50L) != 0) {
            this.cancelButton.setOnClickListener(handlerOnClickCancelListener);
            com.melvolin.commotion.ui.shared.BindingAdapters.setThrottledOnClickListener(this.previewButton, handlerOnClickPreviewListener);
            com.melvolin.commotion.ui.shared.BindingAdapters.setThrottledOnClickListener(this.recordButton, handlerOnClickRecordListener);
            com.melvolin.commotion.ui.shared.BindingAdapters.setThrottledOnClickListener(this.saveButton, handlerOnClickSaveListener);
        }
        // The preview label and the record button's enabled state both depend only on isPlaying,
        // so they share mask 0x64.
        if ((dirtyFlags & 0x64L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.previewButton, previewButtonText);
            com.melvolin.commotion.ui.shared.BindingAdapters.isEnabled(this.recordButton, viewModelIsPlayingNot);
        }
        if ((dirtyFlags & 0x63L) != 0) {
            com.melvolin.commotion.ui.shared.BindingAdapters.isEnabled(this.previewButton, previewButtonEnabled);
        }
        // The record label changes only with isRecording, the view model or invalidateAll.
        if ((dirtyFlags & 0x61L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.recordButton, recordButtonText);
        }
        if ((dirtyFlags & 0x6aL) != 0) {
            com.melvolin.commotion.ui.shared.BindingAdapters.isEnabled(this.saveButton, saveButtonEnabled);
        }
    }

    /**
     * Forwards onClick to the held handler's onClickPreview. setValue returns null for a null
     * handler, so the caller then binds no listener. Because the object is only handed out after a
     * non-null setValue, value is set whenever onClick runs.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.melvolin.commotion.ui.shared.AudioRecorderFragment.Handler value;
        public OnClickListenerImpl setValue(com.melvolin.commotion.ui.shared.AudioRecorderFragment.Handler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickPreview(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to onClickCancel.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.melvolin.commotion.ui.shared.AudioRecorderFragment.Handler value;
        public OnClickListenerImpl1 setValue(com.melvolin.commotion.ui.shared.AudioRecorderFragment.Handler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickCancel(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to onClickRecord.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.melvolin.commotion.ui.shared.AudioRecorderFragment.Handler value;
        public OnClickListenerImpl2 setValue(com.melvolin.commotion.ui.shared.AudioRecorderFragment.Handler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickRecord(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to onClickSave.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.melvolin.commotion.ui.shared.AudioRecorderFragment.Handler value;
        public OnClickListenerImpl3 setValue(com.melvolin.commotion.ui.shared.AudioRecorderFragment.Handler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickSave(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isRecording()
        flag 1 (0x2L): viewModel.didRecordAudio()
        flag 2 (0x4L): viewModel.isPlaying()
        flag 3 (0x8L): viewModel.isRecording()
        flag 4 (0x10L): handler
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): invalidateAll
        flag 7 (0x80L): !viewModel.isPlaying()
        flag 8 (0x100L): viewModel.isPlaying()
        flag 9 (0x200L): !viewModel.didRecordAudio() (preview button)
        flag 10 (0x400L): viewModel.didRecordAudio() (preview button)
        flag 11 (0x800L): !viewModel.didRecordAudio() (save button)
        flag 12 (0x1000L): viewModel.didRecordAudio() (save button)
        flag 13 (0x2000L): !viewModel.isRecording()
        flag 14 (0x4000L): viewModel.isRecording()
    flag mapping end*/
}
