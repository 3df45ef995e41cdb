/*
 * Holds an optional InputDataPages and an optional country code, carried as a Parcelable. pages is
 * written behind a 0/1 presence marker, while the country code goes through writeString, which
 * carries null on its own. The creator reads both back in that same order.
 */
package com.bravirex.sdk_components.common.models.clean.input;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.parcelize.Parcelize;

@Parcelize
public final class InputData implements Parcelable {

   public static final Creator<InputData> CREATOR = new InputDataCreator();
   private final InputDataPages pages;
   private final String countryCode;

   public InputData() {
      // Mask 3 sets bits 1 and 2, so both fields end up null, the same as passing two nulls to the
      // two-argument constructor.
      this(null, null, 3, null);
   }

   public InputData(InputDataPages pages, String countryCode) {
      this.pages = pages;
      this.countryCode = countryCode;
   }

   public InputData(InputDataPages inputDataPages, String countryCode, int mask, DefaultConstructorMarker marker) {
      // Bit 1 nulls pages and bit 2 nulls countryCode; the marker parameter is not read.
      this((mask & 1) != 0 ? null : inputDataPages, (mask & 2) != 0 ? null : countryCode);
   }

   public final String getCountryCode() {
      return this.countryCode;
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      }
      if (!(o instanceof InputData)) {
         return false;
      }
      InputData inputData = (InputData) o;
      if (!Intrinsics.areEqual(this.pages, inputData.pages)) {
         return false;
      }
      return Intrinsics.areEqual(this.countryCode, inputData.countryCode);
   }

   @Override
   public int hashCode() {
      InputDataPages inputDataPages = this.pages;
      // A null field counts as 0, so an instance with both fields null hashes to 0.
      int iHashCode = (inputDataPages == null ? 0 : inputDataPages.hashCode()) * 31;
      String countryCode = this.countryCode;
      return iHashCode + (countryCode != null ? countryCode.hashCode() : 0);
   }

   @Override
   public String toString() {
      return "InputData(inputDataPages=" + this.pages + ", countryCode=" + this.countryCode + ')';
   }

   @Override
   public void writeToParcel(Parcel out, int flags) {
      Intrinsics.checkNotNullParameter(out, "out");
      InputDataPages inputDataPages = this.pages;
      if (inputDataPages == null) {
         out.writeInt(0);
      } else {
         out.writeInt(1);
         inputDataPages.writeToParcel(out, flags);
      }
      // No marker is needed because Parcel.writeString records null itself and readString returns
      // it.
      out.writeString(this.countryCode);
   }

   public static final class InputDataCreator implements Creator<InputData> {
      @Override
      public final InputData createFromParcel(Parcel parcel) {
         Intrinsics.checkNotNullParameter(parcel, "parcel");
         // The marker is read first, then the InputDataPages body, then the string, matching the
         // write order.
         return new InputData(parcel.readInt() == 0 ? null : InputDataPages.CREATOR.createFromParcel(parcel), parcel.readString());
      }

      @Override
      public final InputData[] newArray(int size) {
         return new InputData[size];
      }
   }
}
