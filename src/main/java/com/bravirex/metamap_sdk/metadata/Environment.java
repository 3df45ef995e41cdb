/*
 * Represents a selected environment as one of three kinds: a shared Production instance, a shared
 * Staging instance, or a Devel that carries its own name. Callers turn a text name into one of
 * these through Companion.parse and can pass the result on as a Parcelable. Production and Staging
 * write only a marker int and are rebuilt as their single shared instance, so identity survives
 * parceling. Devel writes its name and is rebuilt as a new object.
 */
package com.bravirex.metamap_sdk.metadata;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import kotlinx.parcelize.Parcelize;

@Keep
public abstract class Environment implements Parcelable {
  public static final EnvironmentFactory Companion = new EnvironmentFactory(null);

  private static final String PREFIX_DEV_ENV_NAME = "devel";

  private static final String STAGING_ENV_NAME = "staging";

  private final String name;

  private Environment(String name) {
    this.name = name;
  }

  /**
   * Delegates to the private constructor and ignores the marker; each subclass passes null for it.
   */
  public Environment(String name, DefaultConstructorMarker marker) {
    this(name);
  }

  public final String getName() {
    return name;
  }

  public static final class EnvironmentFactory {
    private EnvironmentFactory() {
    }

    /**
     * The checks are case-sensitive and run in this order. Only the exact text "staging" matches
     * Staging. Next, any text beginning with "devel", including "devel" itself, gives a new Devel
     * with that full name. Everything else, such as "Staging", "" or "prod", gives Production. A
     * null argument is rejected with an exception before any check runs.
     */
    public final Environment parse(String envString) {
      Intrinsics.checkNotNullParameter(envString, "envString");
      if (Intrinsics.areEqual(envString, STAGING_ENV_NAME)) {
        return Staging.instance;
      }

      // Any name with the development prefix selects a development environment.
      if (StringsKt.startsWith(envString, PREFIX_DEV_ENV_NAME, false)) {
        return new Devel(envString);
      }

      return Production.instance;
    }

    public EnvironmentFactory(DefaultConstructorMarker marker) {
      this();
    }
  }

  @Parcelize
  public static final class Production extends Environment {
    public static final Production instance = new Production();

    public static final Creator<Production> CREATOR = new ProductionCreator();

    private Production() {
      // Production passes a null name, so getName() returns null for it, unlike Staging.
      super(null, null);
    }

    @Override
    public int describeContents() {
      return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
      Intrinsics.checkNotNullParameter(out, "out");
      // The written 1 carries no data; ProductionCreator reads and discards it and returns the
      // shared instance.
      out.writeInt(1);
    }

    public static final class ProductionCreator implements Creator<Production> {
      @Override
      public final Production createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Consumes the int that writeToParcel wrote, which keeps the read position in step with
        // what was written.
        parcel.readInt();
        return Production.instance;
      }

      @Override
      public final Production[] newArray(int size) {
        return new Production[size];
      }
    }
  }

  @Parcelize
  public static final class Staging extends Environment {
    public static final Staging instance = new Staging();

    public static final Creator<Staging> CREATOR = new StagingCreator();

    private Staging() {
      // This is the same text as STAGING_ENV_NAME, so for the instance that parse returns on
      // "staging", getName() gives back "staging".
      super("staging", null);
    }

    @Override
    public int describeContents() {
      return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
      Intrinsics.checkNotNullParameter(out, "out");
      out.writeInt(1);
    }

    public static final class StagingCreator implements Creator<Staging> {
      @Override
      public final Staging createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.readInt();
        return Staging.instance;
      }

      @Override
      public final Staging[] newArray(int size) {
        return new Staging[size];
      }
    }
  }

  @Parcelize
  public static final class Devel extends Environment {
    private final String develName;

    public static final Creator<Devel> CREATOR = new DevelCreator();

    public Devel(String develName) {
      super(develName, null);
      this.develName = develName;
    }

    @Override
    public int describeContents() {
      return 0;
    }

    @Override
    public String toString() {
      // Returns the stored name, for example "devel-eu"; Production and Staging keep the default
      // toString from Object.
      return this.develName;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
      Intrinsics.checkNotNullParameter(out, "out");
      out.writeString(this.develName);
    }

    public static final class DevelCreator implements Creator<Devel> {
      @Override
      public final Devel createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        return new Devel(parcel.readString());
      }

      @Override
      public final Devel[] newArray(int size) {
        return new Devel[size];
      }
    }
  }
}
