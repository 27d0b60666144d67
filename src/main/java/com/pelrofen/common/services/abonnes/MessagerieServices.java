/*
 * Wraps the subscriber mailbox routes in typed methods. Each public method pairs one route
 * constant with an optional request body. It hands both, along with the caller's Assertion and
 * HttpCallback, to the inherited _baseCall. Listing, reading, deleting, restoring, trashing and
 * writing all follow this single path, and the class holds nothing of its own beyond the route
 * constants. Methods return nothing, so a caller gets a result only through the listener, whose
 * type argument names the response model it expects.
 */
package com.pelrofen.common.services.abonnes;

import android.content.Context;

import com.pelrofen.common.services.BaseServices;
import com.pelrofen.common.services.helpers.http.Assertion;
import com.pelrofen.common.services.helpers.http.HttpCallback;
import com.pelrofen.common.services.models.abonnes.messagerie.BALListeMessageReponse;
import com.pelrofen.common.services.models.abonnes.messagerie.BALListeObjetsReponse;
import com.pelrofen.common.services.models.abonnes.messagerie.BALMessageBean;
import com.pelrofen.common.services.models.abonnes.messagerie.BALPieceJointeBean;
import com.pelrofen.common.services.models.abonnes.messagerie.BALPieceJointeCorpsQuestion;
import com.pelrofen.common.services.models.abonnes.messagerie.NewMessageBean;

public class MessagerieServices<T> extends BaseServices {

    // Url des différents services ------------------------------------------------

    private static final String MESSAGERIE_DONNER_OBJETS_URL
            = "rest/abonnesservices/balDonnerListeObjets";

    /**
     * Routes are relative paths with no host or leading slash, all under rest/abonnesservices, and
     * each constant here is used by exactly one method below.
     */
    private static final String MESSAGERIE_MESSAGES_EMIS_URL
            = "rest/abonnesservices/balDonnerListeMessagesEmis";

    private static final String MESSAGERIE_MESSAGES_EMIS_NON_LUS_URL
            = "rest/abonnesservices/balDonnerListeMessagesEmisNonLus";

    private static final String MESSAGERIE_MESSAGES_RECUS_URL
            = "rest/abonnesservices/balDonnerListeMessagesRecus";

    private static final String MESSAGERIE_MESSAGES_CORBEILLES_URL
            = "rest/abonnesservices/balDonnerListeMessagesCorbeille";

    private static final String MESSAGERIE_SUPPRIMER_MESSAGE_URL
            = "rest/abonnesservices/balSupprimerMessage";

    private static final String MESSAGERIE_RESTAURER_MESSAGE_URL
            = "rest/abonnesservices/balRestaurerMessage";

    private static final String MESSAGERIE_POUBELLISER_MESSAGE_URL
             = "rest/abonnesservices/balPoubelliserMessage";

    private static final String MESSAGERIE_DONNER_MESSAGE_URL
            = "rest/abonnesservices/balDonnerMessage";

    private static final String MESSAGERIE_DONNER_MESSAGE_PJ_URL
            = "rest/abonnesservices/balDonnerPieceJointe";

    private static final String MESSAGERIE_ECRIRE_MESSAGE_URL
            = "rest/abonnesservices/balEcrireMessage";


    // Constructeur ------------------------------------------------------------------------------

    public MessagerieServices(Context context) {
        // The Context is only forwarded to BaseServices; this class keeps no reference of its own.
        super(context);
    }

    // Liste des méthodes de la messagerie --------------------------------------------------------

    public void balDonnerListeObjets(Assertion assertion, HttpCallback<BALListeObjetsReponse> listener) {
        // Sends a null body, so the Assertion is the only caller input besides the route; the
        // reply is typed BALListeObjetsReponse.
        _baseCall(null, MESSAGERIE_DONNER_OBJETS_URL, assertion, listener);
    }

    /**
     * The four message-list methods differ only in route constant: all send a null body and share
     * the BALListeMessageReponse reply type, so one listener implementation can serve any of the
     * four lists.
     */
    public void balDonnerListeMessagesEmis(Assertion assertion, HttpCallback<BALListeMessageReponse> listener) {
        _baseCall(null, MESSAGERIE_MESSAGES_EMIS_URL, assertion, listener);
    }

    public void balDonnerListeMessagesEmisNonLus(Assertion assertion, HttpCallback<BALListeMessageReponse> listener) {
        _baseCall(null, MESSAGERIE_MESSAGES_EMIS_NON_LUS_URL, assertion, listener);
    }

    public void balDonnerListeMessagesRecus(Assertion assertion, HttpCallback<BALListeMessageReponse> listener) {
        _baseCall(null, MESSAGERIE_MESSAGES_RECUS_URL, assertion, listener);
    }

    public void balDonnerListeMessagesCorbeille(Assertion assertion, HttpCallback<BALListeMessageReponse> listener) {
        _baseCall(null, MESSAGERIE_MESSAGES_CORBEILLES_URL, assertion, listener);
    }

    /**
     * The message id string is passed as the whole request body rather than appended to the route,
     * and the listener is typed Object because no reply model is named for this action.
     */
    public void balSupprimerMessage(String idMessage, Assertion assertion, HttpCallback<Object> listener) {
        _baseCall(idMessage, MESSAGERIE_SUPPRIMER_MESSAGE_URL, assertion, listener);
    }

    /**
     * Takes the same String id body as balSupprimerMessage and balPoubelliserMessage; the three
     * differ only in the route constant, so choosing the method is what selects the action.
     */
    public void balRestaurerMessage(String idMessage, Assertion assertion, HttpCallback<Object> listener) {
        _baseCall(idMessage, MESSAGERIE_RESTAURER_MESSAGE_URL, assertion, listener);
    }

    public void balPoubelliserMessage(String idMessage, Assertion assertion, HttpCallback<Object> listener) {
        _baseCall(idMessage, MESSAGERIE_POUBELLISER_MESSAGE_URL, assertion, listener);
    }

    /**
     * Uses the same bare id body as the delete, restore and trash calls but expects a full
     * BALMessageBean back.
     */
    public void balDonnerMessage(String idMessage, Assertion assertion, HttpCallback<BALMessageBean> listener) {
        _baseCall(idMessage, MESSAGERIE_DONNER_MESSAGE_URL, assertion, listener);
    }

    /**
     * Unlike the id-based calls, the attachment request sends a BALPieceJointeCorpsQuestion object
     * as body instead of a bare id string.
     */
    public void balDonnerMessagePieceJointe(BALPieceJointeCorpsQuestion corps, Assertion assertion,
                                            HttpCallback<BALPieceJointeBean> listener) {
        _baseCall(corps, MESSAGERIE_DONNER_MESSAGE_PJ_URL, assertion, listener);
    }

    /**
     * The NewMessageBean is the entire body; the listener is typed Object, so no reply content is
     * modelled here.
     */
    public void balEcrireMessage(NewMessageBean message, Assertion assertion, HttpCallback<Object> listener) {
        _baseCall(message, MESSAGERIE_ECRIRE_MESSAGE_URL, assertion, listener);
    }

}
