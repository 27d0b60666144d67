package com.base.sante.fragments;

public class MessageWriteFragment extends com.pelrofen.common.fragments.MessageWriteFragment {

    /**
     * Subject picker hidden; the shared message form has no picker, so nothing reads this flag.
     */
    protected boolean isSubjectsSpinnerHidden() {
        return true;
    }
}
