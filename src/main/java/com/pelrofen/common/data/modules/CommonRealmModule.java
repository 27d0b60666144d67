/*
 * Declares a Realm library module naming the eight model classes this shared code adds to a Realm
 * schema.
 */
package com.pelrofen.common.data.modules;

import com.pelrofen.common.data.model.RealmString;
import com.pelrofen.common.data.model.comm.PlageDatesBean;
import com.pelrofen.common.data.model.comm.TelephoneEtablissementBean;
import com.pelrofen.common.data.model.esante.Partenariat;
import com.pelrofen.common.data.model.messagerie.MessageBean;
import com.pelrofen.common.data.model.messagerie.PieceJointeBean;
import com.pelrofen.common.data.model.user.User;
import com.pelrofen.common.data.model.user.UserData;

import io.realm.annotations.RealmModule;

/**
 * With library set to true, Realm uses only the listed classes, so a new model left out here is
 * missing from any configuration built on this module.
 */
@RealmModule(classes = {Partenariat.class, PlageDatesBean.class, RealmString.class, TelephoneEtablissementBean.class, User.class, UserData.class, MessageBean.class, PieceJointeBean.class}, library = true)
public class CommonRealmModule {
}
