/*
 * Flattens a ResteAChargeResultBean into an Android Parcel and rebuilds it from one. The wrapper
 * holds one bean. writeToParcel and CREATOR each start a fresh IdentityCollection and hand off to
 * the static write and read, and the nested LibellesReferentielBean is passed that same
 * collection. A bean's first occurrence writes a new identity followed by its fields, while later
 * references write only the identity int. read must consume the fields in exactly the order write
 * emits them, and each nullable number or flag is preceded by a presence int.
 */
package com.base.sante.data.model.resteacharge;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ResteAChargeResultBean$$Parcelable implements Parcelable, ParcelWrapper<com.base.sante.data.model.resteacharge.ResteAChargeResultBean> {

    /**
     * The wrapped bean, set once by the constructor and returned unchanged by getParcel; on the
     * receiving side it is the bean rebuilt by CREATOR.
     */
    private com.base.sante.data.model.resteacharge.ResteAChargeResultBean resteAChargeResultBean;

    public ResteAChargeResultBean$$Parcelable(com.base.sante.data.model.resteacharge.ResteAChargeResultBean bean) {
        resteAChargeResultBean = bean;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A new IdentityCollection per top-level call means identities are shared only inside this
        // one parcel write, never across separate writes.
        write(resteAChargeResultBean, parcel, flags, new IdentityCollection());
    }

    public static void write(com.base.sante.data.model.resteacharge.ResteAChargeResultBean bean, Parcel parcel, int flags, IdentityCollection identityMap) {
        // getKey gives -1 for a bean not yet seen in this write; any other value means the bean is
        // already in the parcel, so only its identity is written, which keeps shared references
        // shared and stops cycles from recursing.
        int identity = identityMap.getKey(bean);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            // put registers the bean before its fields are written and returns its new identity,
            // so a nested reference back to this bean is written as that identity.
            parcel.writeInt(identityMap.put(bean));
            // Nullable Float fields use a presence int before the value: -1 for null with no float
            // after it, or 1 followed by the float. For example, a baseRembroursementRO of 80.0
            // writes 1 then 80.0, while null writes just -1.
            if (bean.realmGet$baseRembroursementRO() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeFloat(bean.realmGet$baseRembroursementRO().floatValue());
            }
            parcel.writeString(bean.realmGet$ccam());
            parcel.writeString(bean.realmGet$libelleRejet());
            parcel.writeString(bean.realmGet$codeSpecificite());
            parcel.writeString(bean.realmGet$libelleRejetInterne());
            parcel.writeString(bean.realmGet$etat());
            parcel.writeString(bean.realmGet$lpp());
            if (bean.realmGet$montantParticipationMutelle() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeFloat(bean.realmGet$montantParticipationMutelle().floatValue());
            }
            parcel.writeString(bean.realmGet$actor());
            if (bean.realmGet$montantTotalRembourse() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeFloat(bean.realmGet$montantTotalRembourse().floatValue());
            }
            // The nested bean goes through its own wrapper with the same identityMap, so one
            // LibellesReferentielBean shared elsewhere in this parcel is written once and
            // referenced by identity afterwards.
            LibellesReferentielBean$$Parcelable.write(bean.realmGet$libellesReferentielBean(), parcel, flags, identityMap);
            if (bean.realmGet$montantResteACharge() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeFloat(bean.realmGet$montantResteACharge().floatValue());
            }
            if (bean.realmGet$montantDevis() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeFloat(bean.realmGet$montantDevis().floatValue());
            }
            parcel.writeString(bean.realmGet$acte());
            if (bean.realmGet$montantRemboursementRegimeObligatoire() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeFloat(bean.realmGet$montantRemboursementRegimeObligatoire().floatValue());
            }
            if (bean.realmGet$tauxRembroursementRO() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeFloat(bean.realmGet$tauxRembroursementRO().floatValue());
            }
            if (bean.realmGet$plafondApplique() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                // The Boolean is stored as a presence int and then 1 or 0: true gives 1,1, false
                // gives 1,0 and null gives only -1.
                parcel.writeInt(bean.realmGet$plafondApplique() ? 1 : 0);
            }
        }
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    @Override
    public com.base.sante.data.model.resteacharge.ResteAChargeResultBean getParcel() {
        return resteAChargeResultBean;
    }

    /**
     * The identity comes first; if it is already in identityMap, this bean was rebuilt earlier
     * from the same parcel, so that same instance is returned instead of a copy.
     */
    public static com.base.sante.data.model.resteacharge.ResteAChargeResultBean read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            // A slot that is reserved but not yet filled means the parcel refers back to a bean
            // still being built, which cannot be resolved, so this throws.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return identityMap.get(identity);
        } else {
            // The empty bean is stored under a reserved key before any field is read, so a nested
            // read that refers back to it finds an object instead of looping.
            int key = identityMap.reserve();
            com.base.sante.data.model.resteacharge.ResteAChargeResultBean bean = new com.base.sante.data.model.resteacharge.ResteAChargeResultBean();
            identityMap.put(key, bean);
            // Each conditional reads the presence int and reads the float only when that int is
            // not negative, mirroring write; dropping or reordering any read shifts every later
            // field. For example, -1 sets baseRembroursementRO to null and the next readString
            // goes to ccam, while 1, 80.0 sets it to 80.0.
            bean.realmSet$baseRembroursementRO((parcel.readInt() < 0) ? null : parcel.readFloat());
            bean.realmSet$ccam(parcel.readString());
            bean.realmSet$libelleRejet(parcel.readString());
            bean.realmSet$codeSpecificite(parcel.readString());
            bean.realmSet$libelleRejetInterne(parcel.readString());
            bean.realmSet$etat(parcel.readString());
            bean.realmSet$lpp(parcel.readString());
            bean.realmSet$montantParticipationMutelle((parcel.readInt() < 0) ? null : parcel.readFloat());
            bean.realmSet$actor(parcel.readString());
            bean.realmSet$montantTotalRembourse((parcel.readInt() < 0) ? null : parcel.readFloat());
            bean.realmSet$libellesReferentielBean(LibellesReferentielBean$$Parcelable.read(parcel, identityMap));
            bean.realmSet$montantResteACharge((parcel.readInt() < 0) ? null : parcel.readFloat());
            bean.realmSet$montantDevis((parcel.readInt() < 0) ? null : parcel.readFloat());
            bean.realmSet$acte(parcel.readString());
            bean.realmSet$montantRemboursementRegimeObligatoire((parcel.readInt() < 0) ? null : parcel.readFloat());
            bean.realmSet$tauxRembroursementRO((parcel.readInt() < 0) ? null : parcel.readFloat());
            // Any non-negative marker counts as present; then only a stored 1 gives true and a
            // stored 0 gives false.
            bean.realmSet$plafondApplique((parcel.readInt() < 0) ? null : parcel.readInt() == 1);
            // The bean is also filed under the identity read from the parcel, which is the key
            // that later back-references carry.
            identityMap.put(identity, bean);
            return bean;
        }
    }

    public static final Parcelable.Creator<ResteAChargeResultBean$$Parcelable> CREATOR = new Parcelable.Creator<ResteAChargeResultBean$$Parcelable>() {
        @Override
        public ResteAChargeResultBean$$Parcelable createFromParcel(Parcel parcel) {
            // Every incoming parcel is read with an empty IdentityCollection, matching the fresh
            // one used by writeToParcel.
            return new ResteAChargeResultBean$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public ResteAChargeResultBean$$Parcelable[] newArray(int size) {
            // Only allocates the array; its slots stay null.
            return new ResteAChargeResultBean$$Parcelable[size];
        }
    };
}
