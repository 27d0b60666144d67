/*
 * Wraps a BeneficiaireSimulRac so it can cross an Android Parcel: write flattens its seven strings
 * in a fixed order, and read rebuilds a new instance from them in the same order. writeToParcel
 * and CREATOR each start a fresh IdentityCollection and pass it to the static write or read. A
 * caller holding one shared collection can call those statics directly, so an instance reached
 * twice is written in full once and then as its int key alone.
 */
package com.base.sante.data.model.resteacharge;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class BeneficiaireSimulRac$$Parcelable implements Parcelable, ParcelWrapper<com.base.sante.data.model.resteacharge.BeneficiaireSimulRac> {

    private com.base.sante.data.model.resteacharge.BeneficiaireSimulRac beneficiaireSimulRac;

    public BeneficiaireSimulRac$$Parcelable(BeneficiaireSimulRac beneficiaireSimulRac) {
        this.beneficiaireSimulRac = beneficiaireSimulRac;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(beneficiaireSimulRac, parcel, flags, new IdentityCollection( ));
    }

    public static void write(com.base.sante.data.model.resteacharge.BeneficiaireSimulRac
                                     beneficiaireSimulRac, Parcel parcel, int flags, IdentityCollection identityCollection) {
        // getKey gives -1 for an instance not yet written through this collection. Otherwise only
        // its key goes out, e.g. a repeat of an instance stored under key 2 adds just the int 2.
        int key = identityCollection.getKey(beneficiaireSimulRac);
        if (key != -1) {
            parcel.writeInt(key);
        } else {
            // The new key is written before the strings so that read meets it first. The string
            // order differs from the declaration order and must match the realmSet$ order in read,
            // since Parcel values are positional and one swap shifts every later field.
            parcel.writeInt(identityCollection.put(beneficiaireSimulRac));
            parcel.writeString(beneficiaireSimulRac.realmGet$numeroSecuriteSocial());
            parcel.writeString(beneficiaireSimulRac.realmGet$regimeSecuriteSocial());
            parcel.writeString(beneficiaireSimulRac.realmGet$dateNaissance());
            parcel.writeString(beneficiaireSimulRac.realmGet$id());
            parcel.writeString(beneficiaireSimulRac.realmGet$nom());
            parcel.writeString(beneficiaireSimulRac.realmGet$prenom());
            parcel.writeString(beneficiaireSimulRac.realmGet$lienAssureBeneficiaire());
        }
    }

    @Override
    public com.base.sante.data.model.resteacharge.BeneficiaireSimulRac getParcel() {
        return beneficiaireSimulRac;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static com.base.sante.data.model.resteacharge.BeneficiaireSimulRac read(Parcel parcel, IdentityCollection identityCollection) {
        int key = parcel.readInt();
        if (identityCollection.containsKey(key)) {
            // A key that is reserved but not yet filled points at an instance still being read, so
            // deserialization stops rather than return a half-built object.
            if (identityCollection.isReserved(key)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.base.sante.data.model.resteacharge.BeneficiaireSimulRac) identityCollection.get(key);
        }
        else {
            // The empty instance is registered at a reserved key before any field is read, then
            // stored under the parcel's key once filled. A null string written by writeString
            // comes back as null from readString.
            int key2 = identityCollection.reserve();
            com.base.sante.data.model.resteacharge.BeneficiaireSimulRac beneficiaireSimulRac = new BeneficiaireSimulRac();
            identityCollection.put(key2, beneficiaireSimulRac);
            beneficiaireSimulRac.realmSet$numeroSecuriteSocial(parcel.readString());
            beneficiaireSimulRac.realmSet$regimeSecuriteSocial(parcel.readString());
            beneficiaireSimulRac.realmSet$dateNaissance(parcel.readString());
            beneficiaireSimulRac.realmSet$id(parcel.readString());
            beneficiaireSimulRac.realmSet$nom(parcel.readString());
            beneficiaireSimulRac.realmSet$prenom(parcel.readString());
            beneficiaireSimulRac.realmSet$lienAssureBeneficiaire(parcel.readString());
            identityCollection.put(key, beneficiaireSimulRac);
            return beneficiaireSimulRac;
        }
    }

    public static final Parcelable.Creator<BeneficiaireSimulRac$$Parcelable> CREATOR = new Parcelable.Creator<BeneficiaireSimulRac$$Parcelable>() {

        @Override
        public BeneficiaireSimulRac$$Parcelable createFromParcel(Parcel parcel) {
            // Keys only resolve inside this one parcel, because each call builds its own
            // collection.
            return new BeneficiaireSimulRac$$Parcelable(read(parcel, new IdentityCollection( )));
        }

        @Override
        public BeneficiaireSimulRac$$Parcelable[] newArray(int size) {
            return new BeneficiaireSimulRac$$Parcelable[size];
        }
    };
}
