/*
 * Carries a Specificite through an Android Parcel in a fixed order: identity int, code, libelle,
 * then tarifBase, tauxDeRemboursementAM, tauxDeRemboursementRG and lpp. Each of those last four
 * carries a presence marker. The static write and read must match field for field, and each
 * top-level call uses a fresh IdentityCollection. A repeated instance is written as its identity
 * alone and resolved back to the same object on read.
 */
package com.base.sante.data.model.resteacharge;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Specificite$$Parcelable
    implements Parcelable, ParcelWrapper<com.base.sante.data.model.resteacharge.Specificite>
{

  /**
   * The wrapped object, returned unchanged by getParcel.
   */
  private com.base.sante.data.model.resteacharge.Specificite specificite$$1;

  /**
   * Android looks up this CREATOR to rebuild the wrapper, using a new identity collection per
   * parcel.
   */
  public static final Parcelable.Creator<Specificite$$Parcelable> CREATOR = new Parcelable.Creator<Specificite$$Parcelable>()
  {
    @Override
    public Specificite$$Parcelable createFromParcel(Parcel parcel)
    {
      return new Specificite$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public Specificite$$Parcelable[] newArray(int size)
    {
      return new Specificite$$Parcelable[size];
    }
  };

  public Specificite$$Parcelable(com.base.sante.data.model.resteacharge.Specificite specificite$$2)
  {
    specificite$$1 = specificite$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags)
  {
    write(specificite$$1, parcel, flags, new IdentityCollection());
  }

  public static void write(com.base.sante.data.model.resteacharge.Specificite specificite$$2, Parcel parcel$$1, int flags$$1, IdentityCollection identityMap$$1)
  {
    // -1 means this instance has not been written in the current collection.
    int identity$$1 = identityMap$$1.getKey(specificite$$2);
    if (identity$$1 != -1) {
      parcel$$1.writeInt(identity$$1);
    } else {
      // Registers the instance and writes its new identity ahead of the fields.
      parcel$$1.writeInt(identityMap$$1.put(specificite$$2));
      parcel$$1.writeString(specificite$$2.realmGet$code());
      parcel$$1.writeString(specificite$$2.realmGet$libelle());
      // Each nullable number writes -1 alone, or 1 followed by its value. Example: tarifBase 20f,
      // tauxDeRemboursementAM null, tauxDeRemboursementRG 0.6f and lpp null write 1, 20.0, -1, 1,
      // 0.6, -1.
      if (specificite$$2.realmGet$tarifBase() == null) {
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(1);
        parcel$$1.writeFloat(specificite$$2.realmGet$tarifBase());
      }
      if (specificite$$2.realmGet$tauxDeRemboursementAM() == null) {
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(1);
        parcel$$1.writeFloat(specificite$$2.realmGet$tauxDeRemboursementAM());
      }
      if (specificite$$2.realmGet$tauxDeRemboursementRG() == null) {
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(1);
        parcel$$1.writeFloat(specificite$$2.realmGet$tauxDeRemboursementRG());
      }
      // lpp is an Integer here, unlike the String lpp of ResteAChargeSelectionCalculerBean, so its
      // value is written with writeInt.
      if (specificite$$2.realmGet$lpp() == null) {
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(1);
        parcel$$1.writeInt(specificite$$2.realmGet$lpp());
      }
    }
  }

  @Override
  public int describeContents()
  {
    return 0;
  }

  @Override
  public com.base.sante.data.model.resteacharge.Specificite getParcel()
  {
    return specificite$$1;
  }

  public static com.base.sante.data.model.resteacharge.Specificite read(Parcel parcel$$1, IdentityCollection identityMap$$1)
  {
    // Either a back-reference to an instance already built in this collection, or the identity of
    // a new one that follows.
    int identity$$1 = parcel$$1.readInt();
    if (identityMap$$1.containsKey(identity$$1)) {
      // A reserved identity met again means its build has not finished, and reading stops with an
      // exception.
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      } else {
        return (com.base.sante.data.model.resteacharge.Specificite)identityMap$$1.get(identity$$1);
      }
    } else {
      // Reserves a slot and registers the empty object before reading fields.
      int realmIdentity$$1 = identityMap$$1.reserve();
      com.base.sante.data.model.resteacharge.Specificite specificite$$0 = new com.base.sante.data.model.resteacharge.Specificite();
      identityMap$$1.put(realmIdentity$$1, specificite$$0);
      specificite$$0.realmSet$code(parcel$$1.readString());
      specificite$$0.realmSet$libelle(parcel$$1.readString());
      // The marker is read before the value; a negative marker gives null and skips the value,
      // matching the lone -1 from write.
      specificite$$0.realmSet$tarifBase(parcel$$1.readInt() < 0 ? null : parcel$$1.readFloat());
      specificite$$0.realmSet$tauxDeRemboursementAM(parcel$$1.readInt() < 0 ? null : parcel$$1.readFloat());
      specificite$$0.realmSet$tauxDeRemboursementRG(parcel$$1.readInt() < 0 ? null : parcel$$1.readFloat());
      // Must read an int, not a float, to mirror the writeInt used for lpp.
      specificite$$0.realmSet$lpp(parcel$$1.readInt() < 0 ? null : parcel$$1.readInt());
      // Filed under the parcel's identity for later back-references.
      identityMap$$1.put(identity$$1, specificite$$0);
      return specificite$$0;
    }
  }
}
