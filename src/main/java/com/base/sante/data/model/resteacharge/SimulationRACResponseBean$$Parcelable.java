/*
 * Carries a SimulationRACResponseBean through an Android Parcel as an identity int, its warning
 * string, and then its results list. RealmListParcelConverter both writes and reads the list. The
 * static write and read keep the same identity scheme as the other wrappers: a repeated instance
 * becomes a back-reference, and a reserved but unfinished identity met again on read raises
 * ParcelerRuntimeException. The two methods must keep the warning-then-results order.
 */
package com.base.sante.data.model.resteacharge;

import android.os.Parcel;
import android.os.Parcelable;

import com.pelrofen.common.util.RealmListParcelConverter;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class SimulationRACResponseBean$$Parcelable
    implements Parcelable, ParcelWrapper<com.base.sante.data.model.resteacharge.SimulationRACResponseBean>
{

  /**
   * The wrapped response, returned unchanged by getParcel.
   */
  private com.base.sante.data.model.resteacharge.SimulationRACResponseBean simulationRACResponseBean$$1;

  /**
   * Each rebuild starts a new IdentityCollection, so back-references only resolve within this one
   * parcel.
   */
  public static final Parcelable.Creator<SimulationRACResponseBean$$Parcelable> CREATOR = new Parcelable.Creator<SimulationRACResponseBean$$Parcelable>()
  {
    @Override
    public SimulationRACResponseBean$$Parcelable createFromParcel(Parcel parcel)
    {
      return new SimulationRACResponseBean$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public SimulationRACResponseBean$$Parcelable[] newArray(int size)
    {
      return new SimulationRACResponseBean$$Parcelable[size];
    }
  };

  public SimulationRACResponseBean$$Parcelable(com.base.sante.data.model.resteacharge.SimulationRACResponseBean simulationRACResponseBean$$2)
  {
    simulationRACResponseBean$$1 = simulationRACResponseBean$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags)
  {
    write(simulationRACResponseBean$$1, parcel, flags, new IdentityCollection());
  }

  public static void write(com.base.sante.data.model.resteacharge.SimulationRACResponseBean simulationRACResponseBean$$2, Parcel parcel$$1, int flags$$1, IdentityCollection identityMap$$1)
  {
    // -1 means this instance has not been written yet in the current collection.
    int identity$$1 = identityMap$$1.getKey(simulationRACResponseBean$$2);
    if (identity$$1 != -1) {
      // Already written, so only the identity goes out.
      parcel$$1.writeInt(identity$$1);
    } else {
      // Registers the bean and writes its new identity before the fields.
      parcel$$1.writeInt(identityMap$$1.put(simulationRACResponseBean$$2));
      parcel$$1.writeString(simulationRACResponseBean$$2.realmGet$warning());
      // The list encoding belongs to RealmListParcelConverter; read has to call fromParcel at the
      // same point, right after the warning.
      new RealmListParcelConverter().toParcel(simulationRACResponseBean$$2.realmGet$results(), parcel$$1);
    }
  }

  @Override
  public int describeContents()
  {
    return 0;
  }

  @Override
  public com.base.sante.data.model.resteacharge.SimulationRACResponseBean getParcel()
  {
    return simulationRACResponseBean$$1;
  }

  public static com.base.sante.data.model.resteacharge.SimulationRACResponseBean read(Parcel parcel$$1, IdentityCollection identityMap$$1)
  {
    // The leading int is either a known identity or a new one for a bean that follows.
    int identity$$1 = parcel$$1.readInt();
    if (identityMap$$1.containsKey(identity$$1)) {
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      } else {
        return (com.base.sante.data.model.resteacharge.SimulationRACResponseBean)identityMap$$1.get(identity$$1);
      }
    } else {
      // The empty response is reserved and registered before its fields and list are read.
      int realmIdentity$$1 = identityMap$$1.reserve();
      com.base.sante.data.model.resteacharge.SimulationRACResponseBean simulationRACResponseBean$$0 = new com.base.sante.data.model.resteacharge.SimulationRACResponseBean();
      identityMap$$1.put(realmIdentity$$1, simulationRACResponseBean$$0);
      simulationRACResponseBean$$0.realmSet$warning(parcel$$1.readString());
      // A fresh converter is used here as in write; it consumes exactly what toParcel wrote for
      // the list.
      simulationRACResponseBean$$0.realmSet$results(new RealmListParcelConverter().fromParcel(parcel$$1));
      // Filed under the parcel's identity so later references to it resolve to this instance.
      identityMap$$1.put(identity$$1, simulationRACResponseBean$$0);
      return simulationRACResponseBean$$0;
    }
  }
}
