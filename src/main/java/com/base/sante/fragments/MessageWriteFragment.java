package com.base.sante.fragments;

public class MessageWriteFragment extends com.pelrofen.common.fragments.MessageWriteFragment {

    /**
     * Always hides the subject picker in the shared message form.
     */
    @Override
    protected boolean isSubjectsSpinnerHidden() {
        return true;
    }
}
