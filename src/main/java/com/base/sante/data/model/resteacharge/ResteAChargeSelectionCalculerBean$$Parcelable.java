/*
 * Carries a ResteAChargeSelectionCalculerBean through an Android Parcel, using Parceler's
 * IdentityCollection to track which instances have already been written or read. writeToParcel and
 * CREATOR.createFromParcel each start a fresh IdentityCollection and hand off to the static write
 * and read, which must agree field by field on order and encoding. Every bean is preceded by an
 * identity int, and a second occurrence of the same instance within one collection is written as
 * that int alone. Nullable Float and Integer fields carry a presence marker first: -1 for null, 1
 * followed by the value.
 */
package com.base.sante.data.model.resteacharge;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ResteAChargeSelectionCalculerBean$$Parcelable
    implements Parcelable, ParcelWrapper<com.base.sante.data.model.resteacharge.ResteAChargeSelectionCalculerBean>
{

  /**
   * The wrapped bean, set once by the constructor and handed back as-is by getParcel.
   */
  private com.base.sante.data.model.resteacharge.ResteAChargeSelectionCalculerBean resteAChargeSelectionCalculerBean$$1;

  /**
   * Android looks up this static CREATOR to rebuild the wrapper. Each call gets its own
   * IdentityCollection, so shared references are only kept within one parcelled object graph.
   */
  public static final Parcelable.Creator<ResteAChargeSelectionCalculerBean$$Parcelable> CREATOR = new Parcelable.Creator<ResteAChargeSelectionCalculerBean$$Parcelable>()
  {
    @Override
    public ResteAChargeSelectionCalculerBean$$Parcelable createFromParcel(Parcel parcel)
    {
      return new ResteAChargeSelectionCalculerBean$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public ResteAChargeSelectionCalculerBean$$Parcelable[] newArray(int size)
    {
      return new ResteAChargeSelectionCalculerBean$$Parcelable[size];
    }
  };

  public ResteAChargeSelectionCalculerBean$$Parcelable(com.base.sante.data.model.resteacharge.ResteAChargeSelectionCalculerBean resteAChargeSelectionCalculerBean$$2)
  {
    resteAChargeSelectionCalculerBean$$1 = resteAChargeSelectionCalculerBean$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags)
  {
    // A new IdentityCollection per call means no identities carry over from earlier writes.
    write(resteAChargeSelectionCalculerBean$$1, parcel, flags, new IdentityCollection());
  }

  /**
   * Writes either the full bean or only a back-reference to it, through the realmGet$ accessors
   * rather than the fields.
   */
  public static void write(com.base.sante.data.model.resteacharge.ResteAChargeSelectionCalculerBean resteAChargeSelectionCalculerBean$$2, Parcel parcel$$1, int flags$$1, IdentityCollection identityMap$$1)
  {
    // getKey gives -1 when this exact instance has not been written yet in this collection; any
    // other value is the identity it was given earlier.
    int identity$$1 = identityMap$$1.getKey(resteAChargeSelectionCalculerBean$$2);
    if (identity$$1 != -1) {
      // Already written: only the identity goes out, and read maps it back to the instance it
      // built the first time, so shared references stay shared.
      parcel$$1.writeInt(identity$$1);
    } else {
      // put registers the bean and returns its new identity. That identity is written before the
      // fields so read can file the rebuilt object under it.
      parcel$$1.writeInt(identityMap$$1.put(resteAChargeSelectionCalculerBean$$2));
      parcel$$1.writeString(resteAChargeSelectionCalculerBean$$2.realmGet$codeSpecificiteChoisie());
      // A null Float cannot be written as a float, so a marker goes first. Example: montant 12.5f
      // writes 1 then 12.5, and null writes only -1.
      if (resteAChargeSelectionCalculerBean$$2.realmGet$montant() == null) {
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(1);
        parcel$$1.writeFloat(resteAChargeSelectionCalculerBean$$2.realmGet$montant());
      }
      parcel$$1.writeString(resteAChargeSelectionCalculerBean$$2.realmGet$type());
      parcel$$1.writeString(resteAChargeSelectionCalculerBean$$2.realmGet$lpp());
      parcel$$1.writeString(resteAChargeSelectionCalculerBean$$2.realmGet$axe());
      parcel$$1.writeString(resteAChargeSelectionCalculerBean$$2.realmGet$codeCcamChoisi());
      parcel$$1.writeString(resteAChargeSelectionCalculerBean$$2.realmGet$cylindre());
      parcel$$1.writeString(resteAChargeSelectionCalculerBean$$2.realmGet$prisme());
      parcel$$1.writeString(resteAChargeSelectionCalculerBean$$2.realmGet$cas());
      parcel$$1.writeString(resteAChargeSelectionCalculerBean$$2.realmGet$sphere());
      // id uses the same marker scheme, with the value written as an int.
      if (resteAChargeSelectionCalculerBean$$2.realmGet$id() == null) {
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(1);
        parcel$$1.writeInt(resteAChargeSelectionCalculerBean$$2.realmGet$id());
      }
      // String fields need no marker because Parcel.writeString accepts null and readString
      // returns it.
      parcel$$1.writeString(resteAChargeSelectionCalculerBean$$2.realmGet$codePrestationChoisie());
      parcel$$1.writeString(resteAChargeSelectionCalculerBean$$2.realmGet$codeFamilleChoisie());
      parcel$$1.writeString(resteAChargeSelectionCalculerBean$$2.realmGet$typeFamille());
      parcel$$1.writeString(resteAChargeSelectionCalculerBean$$2.realmGet$addition());
    }
  }

  @Override
  public int describeContents()
  {
    return 0;
  }

  @Override
  public com.base.sante.data.model.resteacharge.ResteAChargeSelectionCalculerBean getParcel()
  {
    return resteAChargeSelectionCalculerBean$$1;
  }

  /**
   * Reads one bean in exactly the order write emits it, and returns the existing instance when the
   * identity was already seen in this collection.
   */
  public static com.base.sante.data.model.resteacharge.ResteAChargeSelectionCalculerBean read(Parcel parcel$$1, IdentityCollection identityMap$$1)
  {
    int identity$$1 = parcel$$1.readInt();
    // A known identity is either finished, in which case it is returned, or only reserved. A
    // reserved identity means its build is still in progress further up the stack, and reaching it
    // again is treated as a loop.
    if (identityMap$$1.containsKey(identity$$1)) {
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      } else {
        return (com.base.sante.data.model.resteacharge.ResteAChargeSelectionCalculerBean)identityMap$$1.get(identity$$1);
      }
    } else {
      // A slot is reserved and the empty bean is registered in it before any field is read.
      int realmIdentity$$1 = identityMap$$1.reserve();
      com.base.sante.data.model.resteacharge.ResteAChargeSelectionCalculerBean resteAChargeSelectionCalculerBean$$0 = new com.base.sante.data.model.resteacharge.ResteAChargeSelectionCalculerBean();
      identityMap$$1.put(realmIdentity$$1, resteAChargeSelectionCalculerBean$$0);
      resteAChargeSelectionCalculerBean$$0.realmSet$codeSpecificiteChoisie(parcel$$1.readString());
      // The ternary reads the marker before the float. A negative marker yields null and no float
      // is read, which matches the lone -1 that write emits for a null montant.
      resteAChargeSelectionCalculerBean$$0.realmSet$montant(parcel$$1.readInt() < 0 ? null : parcel$$1.readFloat());
      resteAChargeSelectionCalculerBean$$0.realmSet$type(parcel$$1.readString());
      resteAChargeSelectionCalculerBean$$0.realmSet$lpp(parcel$$1.readString());
      resteAChargeSelectionCalculerBean$$0.realmSet$axe(parcel$$1.readString());
      resteAChargeSelectionCalculerBean$$0.realmSet$codeCcamChoisi(parcel$$1.readString());
      resteAChargeSelectionCalculerBean$$0.realmSet$cylindre(parcel$$1.readString());
      resteAChargeSelectionCalculerBean$$0.realmSet$prisme(parcel$$1.readString());
      resteAChargeSelectionCalculerBean$$0.realmSet$cas(parcel$$1.readString());
      resteAChargeSelectionCalculerBean$$0.realmSet$sphere(parcel$$1.readString());
      // Same marker handling for id. Swapping this read with a neighbouring string read would
      // shift every later field.
      resteAChargeSelectionCalculerBean$$0.realmSet$id(parcel$$1.readInt() < 0 ? null : parcel$$1.readInt());
      resteAChargeSelectionCalculerBean$$0.realmSet$codePrestationChoisie(parcel$$1.readString());
      resteAChargeSelectionCalculerBean$$0.realmSet$codeFamilleChoisie(parcel$$1.readString());
      resteAChargeSelectionCalculerBean$$0.realmSet$typeFamille(parcel$$1.readString());
      resteAChargeSelectionCalculerBean$$0.realmSet$addition(parcel$$1.readString());
      // The bean is finally filed under the identity read from the parcel, so later
      // back-references with that number resolve to it.
      identityMap$$1.put(identity$$1, resteAChargeSelectionCalculerBean$$0);
      return resteAChargeSelectionCalculerBean$$0;
    }
  }
}
