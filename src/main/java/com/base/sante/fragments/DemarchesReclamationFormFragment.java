/*
 * Reclamation form that sends only when the comment field is non-empty, marking the field with an
 * error otherwise.
 */
package com.base.sante.fragments;

import com.base.sante.R;

public class DemarchesReclamationFormFragment extends BaseDemarchesPjFragment {

    @Override
    public void sendMessage() {
        String commentaire =  commentaireTv.getText().toString();
        // Clears any earlier error so a corrected comment no longer shows the old message.
        commentaireTv.setError(null);
        if (commentaire.isEmpty()) {
            commentaireTv.setError(getString(R.string.error_needed));
        } else {
            // Only non-empty text reaches the base class send.
            super.sendMessage();
        }
    }

    @Override
    public int getLayoutViewId() {
        return R.layout.fragment_demarche_reclamation_form;
    }

    @Override
    public int getSendedMsgId() {
        return R.string.reclamation_sent;
    }

    @Override
    public String getTitle() {
        return "Faire une réclamation";
    }
}
