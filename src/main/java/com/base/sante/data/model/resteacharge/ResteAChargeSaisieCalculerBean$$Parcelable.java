/*
 * Flattens a ResteAChargeSaisieCalculerBean into an Android Parcel and rebuilds it, with the same
 * identity scheme as the result wrapper: a bean's identity int comes first, and only its first
 * occurrence is followed by its fields. The fields go in a fixed order, namely two strings, the
 * selection list, two nullable flags and a final string, and read consumes them in that order. The
 * list is handed to RealmListParcelConverter in both directions.
 */
package com.base.sante.data.model.resteacharge;

import android.os.Parcel;
import android.os.Parcelable;

import com.pelrofen.common.util.RealmListParcelConverter;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ResteAChargeSaisieCalculerBean$$Parcelable implements Parcelable, ParcelWrapper<com.base.sante.data.model.resteacharge.ResteAChargeSaisieCalculerBean> {

    /**
     * The wrapped bean, fixed at construction and returned by getParcel.
     */
    private com.base.sante.data.model.resteacharge.ResteAChargeSaisieCalculerBean resteAChargeSaisieCalculerBean;

    public ResteAChargeSaisieCalculerBean$$Parcelable(com.base.sante.data.model.resteacharge.ResteAChargeSaisieCalculerBean bean) {
        resteAChargeSaisieCalculerBean = bean;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(resteAChargeSaisieCalculerBean, parcel, flags, new IdentityCollection());
    }

    public static void write(com.base.sante.data.model.resteacharge.ResteAChargeSaisieCalculerBean bean, Parcel parcel, int flags, IdentityCollection identityMap) {
        // -1 means the bean has not yet been written to this parcel; any other value is emitted
        // alone as a back-reference.
        int identity = identityMap.getKey(bean);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(bean));
            parcel.writeString(bean.realmGet$idBeneficiaireSaisi());
            // The selection list is written right after this string by RealmListParcelConverter,
            // so read must call fromParcel in the same third position.
            parcel.writeString(bean.realmGet$codeDomaineChoisi());
            (new RealmListParcelConverter()).toParcel(bean.realmGet$resteAChargeSelectionCalculerBeen(), parcel);
            // Each flag is written as a presence int and then, when present, 1 or 0:
            // priseEnChargeTotale true gives 1,1, false gives 1,0 and null gives -1 alone.
            if (bean.realmGet$priseEnChargeTotale() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(bean.realmGet$priseEnChargeTotale() ? 1 : 0);
            }
            if (bean.realmGet$modeAvance() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(bean.realmGet$modeAvance() ? 1 : 0);
            }
            parcel.writeString(bean.realmGet$muna());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public com.base.sante.data.model.resteacharge.ResteAChargeSaisieCalculerBean getParcel() {
        return resteAChargeSaisieCalculerBean;
    }

    public static com.base.sante.data.model.resteacharge.ResteAChargeSaisieCalculerBean read(Parcel parcel, IdentityCollection identityMap) {
        // A known identity returns the instance already built from this parcel, and a reserved one
        // still under construction throws.
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return identityMap.get(identity);
        } else {
            // The empty bean is registered under a reserved key before its fields are read, then
            // filed under the parcel's identity once complete.
            int key = identityMap.reserve();
            com.base.sante.data.model.resteacharge.ResteAChargeSaisieCalculerBean bean = new com.base.sante.data.model.resteacharge.ResteAChargeSaisieCalculerBean();
            identityMap.put(key, bean);
            bean.realmSet$idBeneficiaireSaisi(parcel.readString());
            bean.realmSet$codeDomaineChoisi(parcel.readString());
            bean.realmSet$resteAChargeSelectionCalculerBeen((new RealmListParcelConverter()).fromParcel(parcel));
            // A negative marker yields null and no second int is read; any other marker reads one
            // more int, and only 1 gives true.
            bean.realmSet$priseEnChargeTotale((parcel.readInt() < 0) ? null : parcel.readInt() == 1);
            bean.realmSet$modeAvance((parcel.readInt() < 0) ? null : parcel.readInt() == 1);
            bean.realmSet$muna(parcel.readString());
            identityMap.put(identity, bean);
            return bean;
        }
    }

    public static final Parcelable.Creator<ResteAChargeSaisieCalculerBean$$Parcelable> CREATOR = new Parcelable.Creator<ResteAChargeSaisieCalculerBean$$Parcelable>() {
        @Override
        public ResteAChargeSaisieCalculerBean$$Parcelable createFromParcel(Parcel parcel) {
            // Each parcel is read with a fresh IdentityCollection, matching writeToParcel.
            return new ResteAChargeSaisieCalculerBean$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public ResteAChargeSaisieCalculerBean$$Parcelable[] newArray(int size) {
            return new ResteAChargeSaisieCalculerBean$$Parcelable[size];
        }
    };
}
