/*
 * Flattens a CorrectionOptique into an Android Parcel and rebuilds it: eleven strings, including
 * the primary key idBeneficiaire. writeToParcel and CREATOR.createFromParcel each open a new
 * IdentityCollection and hand off to the static write and read. Both statics follow one rule: an
 * object already known to the collection travels as its int key only, and a new one as a fresh key
 * followed by its eleven strings. The write order and the read order must stay identical.
 */
package com.base.sante.data.model.resteacharge;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class CorrectionOptique$$Parcelable implements Parcelable, ParcelWrapper<com.base.sante.data.model.resteacharge.CorrectionOptique> {

    private com.base.sante.data.model.resteacharge.CorrectionOptique correctionOptique;

    public CorrectionOptique$$Parcelable(CorrectionOptique correctionOptique) {
        this.correctionOptique = correctionOptique;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(correctionOptique, parcel, flags, new IdentityCollection( ));
    }

    public static void write(CorrectionOptique correctionOptique, Parcel parcel, int flags, IdentityCollection identityCollection) {
        // On a first write the key is -1, so a new key and all eleven strings go out. If the same
        // instance passes again through a shared collection, only that key is written.
        int key = identityCollection.getKey(correctionOptique);
        if (key != -1) {
            parcel.writeInt(key);
        } else {
            parcel.writeInt(identityCollection.put(correctionOptique));
            // The sequence interleaves the Gauche and Droite values and puts idBeneficiaire tenth.
            // Any insertion, removal or reordering here must be repeated in read, or every later
            // string lands in the wrong field.
            parcel.writeString(correctionOptique.realmGet$sphereGauche());
            parcel.writeString(correctionOptique.realmGet$prismeGauche());
            parcel.writeString(correctionOptique.realmGet$axeDroite());
            parcel.writeString(correctionOptique.realmGet$additionDroite());
            parcel.writeString(correctionOptique.realmGet$axeGauche());
            parcel.writeString(correctionOptique.realmGet$sphereDroite());
            parcel.writeString(correctionOptique.realmGet$additionGauche());
            parcel.writeString(correctionOptique.realmGet$prismeDroite());
            parcel.writeString(correctionOptique.realmGet$cylindreGauche());
            parcel.writeString(correctionOptique.realmGet$idBeneficiaire());
            parcel.writeString(correctionOptique.realmGet$cylindreDroite());
        }
    }

    @Override
    public CorrectionOptique getParcel() {
        return correctionOptique;
    }

    @Override
    public int describeContents() {
        // 0 declares that the flattened data contains no file descriptors.
        return 0;
    }

    public static CorrectionOptique read(Parcel parcel, IdentityCollection identityCollection) {
        int key = parcel.readInt();
        if (identityCollection.containsKey(key)) {
            // A key already in the collection returns the earlier instance, unless that key is
            // still only reserved. A reserved key means its object is mid-read, so the code throws
            // instead of returning it.
            if (identityCollection.isReserved(key)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (CorrectionOptique) identityCollection.get(key);
        }
        else {
            // Reserving and registering the instance before its fields are read gives any nested
            // reference a target. The final put under the parcel's key lets later references in
            // this parcel resolve to this same object.
            int key2 = identityCollection.reserve();
            CorrectionOptique correctionOptique = new CorrectionOptique();
            identityCollection.put(key2, correctionOptique);
            correctionOptique.realmSet$sphereGauche(parcel.readString());
            correctionOptique.realmSet$prismeGauche(parcel.readString());
            correctionOptique.realmSet$axeDroite(parcel.readString());
            correctionOptique.realmSet$additionDroite(parcel.readString());
            correctionOptique.realmSet$axeGauche(parcel.readString());
            correctionOptique.realmSet$sphereDroite(parcel.readString());
            correctionOptique.realmSet$additionGauche(parcel.readString());
            correctionOptique.realmSet$prismeDroite(parcel.readString());
            correctionOptique.realmSet$cylindreGauche(parcel.readString());
            correctionOptique.realmSet$idBeneficiaire(parcel.readString());
            correctionOptique.realmSet$cylindreDroite(parcel.readString());
            identityCollection.put(key, correctionOptique);
            return correctionOptique;
        }
    }

    public static final Parcelable.Creator<CorrectionOptique$$Parcelable> CREATOR = new Parcelable.Creator<CorrectionOptique$$Parcelable>() {

        @Override
        public CorrectionOptique$$Parcelable createFromParcel(Parcel parcel) {
            // Each unparcel starts a new collection, so keys never carry over between parcels.
            return new CorrectionOptique$$Parcelable(read(parcel, new IdentityCollection( )));
        }

        @Override
        public CorrectionOptique$$Parcelable[] newArray(int size) {
            return new CorrectionOptique$$Parcelable[size];
        }
    };
}
