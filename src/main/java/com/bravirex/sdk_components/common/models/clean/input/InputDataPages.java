/*
 * Wraps the single boolean frontSuccessful and carries it as a Parcelable, written as one int: 1
 * for true and 0 for false. InputData embeds it as its pages field.
 */
package com.bravirex.sdk_components.common.models.clean.input;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.parcelize.Parcelize;

@Parcelize
public final class InputDataPages implements Parcelable {

   public static final Creator<InputDataPages> CREATOR = new InputDataPagesCreator();
   private final boolean frontSuccessful;

   public InputDataPages(boolean frontSuccessful) {
      this.frontSuccessful = frontSuccessful;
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
      if (!(o instanceof InputDataPages)) {
         return false;
      }
      InputDataPages inputDataPages = (InputDataPages) o;
      return this.frontSuccessful == inputDataPages.frontSuccessful;
   }

   @Override
   public int hashCode() {
      boolean frontSuccessful = this.frontSuccessful;
      if (!frontSuccessful) {
         return 0;
      }
      return frontSuccessful ? 1 : 0;
   }

   @Override
   public String toString() {
      return "InputDataPages(frontSuccessful=" + this.frontSuccessful + ')';
   }

   @Override
   public void writeToParcel(Parcel out, int flags) {
      Intrinsics.checkNotNullParameter(out, "out");
      out.writeInt(this.frontSuccessful ? 1 : 0);
   }

   public static final class InputDataPagesCreator implements Creator<InputDataPages> {
      @Override
      public final InputDataPages createFromParcel(Parcel parcel) {
         Intrinsics.checkNotNullParameter(parcel, "parcel");
         // Any nonzero int reads back as true; only exactly 0 gives false.
         return new InputDataPages(parcel.readInt() != 0);
      }

      @Override
      public final InputDataPages[] newArray(int size) {
         return new InputDataPages[size];
      }
   }
}
