/*
 * Stores a partnership entry as a Realm object keyed by id, together with display strings: two
 * icon fields, label, title, text, target, url and button. The public getters and setters delegate
 * to the realmGet$/realmSet$ accessors. A Realm proxy subclass can override those accessors, while
 * on a plain instance they read and write the private fields. No field is validated, and any of
 * them may be null.
 */
package com.pelrofen.common.data.model.esante;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_pelrofen_common_data_model_esante_PartenariatRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class Partenariat extends RealmObject
        implements com_pelrofen_common_data_model_esante_PartenariatRealmProxyInterface {
    /**
     * As the primary key, id must be unique in the Realm. copyToRealm fails on a duplicate, while
     * copyToRealmOrUpdate replaces the stored object that has the same id.
     */
    @PrimaryKey
    private String id;
    /**
     * Both icon fields are plain strings; nothing in this class resolves them to anything.
     */
    private String idResourceIconMenu;
    private String idResourceIconLogo;
    private String label;
    private String title;
    private String text;
    private String target;
    private String url;
    private String button;

    public Partenariat() {
        // initialise le contexte Realm quand l'objet est un proxy
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Reads the key through realmGet$id, so a managed object returns its stored key.
     */
    public String getId() {
        return realmGet$id();
    }

    /**
     * Realm rejects changing the primary key of a managed object, so set the id before the object
     * is stored.
     */
    public void setId(String id) {
        realmSet$id(id);
    }

    /**
     * The remaining accessors follow the same pattern: each public getter or setter calls the
     * realmGet$/realmSet$ method of the same name and adds no logic.
     */
    public String getIdResourceIconMenu() {
        return realmGet$idResourceIconMenu();
    }

    public void setIdResourceIconMenu(String idResourceIconMenu) {
        realmSet$idResourceIconMenu(idResourceIconMenu);
    }

    public String getIdResourceIconLogo() {
        return realmGet$idResourceIconLogo();
    }

    public void setIdResourceIconLogo(String idResourceIconLogo) {
        realmSet$idResourceIconLogo(idResourceIconLogo);
    }

    public String getLabel() {
        return realmGet$label();
    }

    public void setLabel(String label) {
        realmSet$label(label);
    }

    public String getTitle() {
        return realmGet$title();
    }

    public void setTitle(String title) {
        realmSet$title(title);
    }

    public String getText() {
        return realmGet$text();
    }

    public void setText(String text) {
        realmSet$text(text);
    }

    public String getTarget() {
        return realmGet$target();
    }

    public void setTarget(String target) {
        realmSet$target(target);
    }

    public String getUrl() {
        return realmGet$url();
    }

    public void setUrl(String url) {
        realmSet$url(url);
    }

    public String getButton() {
        return realmGet$button();
    }

    public void setButton(String button) {
        realmSet$button(button);
    }

    /**
     * These overrides read the private fields directly; a proxy subclass replaces them for managed
     * objects.
     */
    @Override
    public String realmGet$button() {
        return button;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$idResourceIconLogo() {
        return idResourceIconLogo;
    }

    @Override
    public String realmGet$idResourceIconMenu() {
        return idResourceIconMenu;
    }

    @Override
    public String realmGet$label() {
        return label;
    }

    @Override
    public String realmGet$target() {
        return target;
    }

    @Override
    public String realmGet$text() {
        return text;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public String realmGet$url() {
        return url;
    }

    /**
     * The setters assign whatever is passed, null included, with no checks on format or length.
     */
    @Override
    public void realmSet$button(String button) {
        this.button = button;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$idResourceIconLogo(String idResourceIconLogo) {
        this.idResourceIconLogo = idResourceIconLogo;
    }

    @Override
    public void realmSet$idResourceIconMenu(String idResourceIconMenu) {
        this.idResourceIconMenu = idResourceIconMenu;
    }

    @Override
    public void realmSet$label(String label) {
        this.label = label;
    }

    @Override
    public void realmSet$target(String target) {
        this.target = target;
    }

    @Override
    public void realmSet$text(String text) {
        this.text = text;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }

    @Override
    public void realmSet$url(String url) {
        this.url = url;
    }
}
