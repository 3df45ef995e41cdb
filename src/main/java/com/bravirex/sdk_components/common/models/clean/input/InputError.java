/*
 * Holds an error for an input: a non-null code, an optional flag and an optional detail, carried
 * as a Parcelable. required is the negation of optional, computed in the constructor and never
 * written to the parcel or used in equals or hashCode, so it is rebuilt from optional after every
 * unparcel. The detail is written behind a 0/1 presence marker and read back in the same order.
 */
package com.bravirex.sdk_components.common.models.clean.input;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.parcelize.Parcelize;

@Parcelize
public final class InputError implements Parcelable {

   public static final Creator<InputError> CREATOR = new InputErrorCreator();
   private final String code;
   private final boolean optional;
   private final InputErrorDetail inputErrorDetail;
   /**
    * Always equals !optional; it is kept as a field only so it can be read directly.
    */
   private final boolean required;

   /**
    * code must be non-null or the constructor throws. Example: optional false gives required true.
    */
   public InputError(String code, boolean optional, InputErrorDetail inputErrorDetail) {
      Intrinsics.checkNotNullParameter(code, "code");
      this.code = code;
      this.optional = optional;
      this.inputErrorDetail = inputErrorDetail;
      this.required = !optional;
   }

   /**
    * Bit 4 of mask replaces the detail argument with null. code and optional are always passed
    * through as given.
    */
   public InputError(String code, boolean optional, InputErrorDetail errorDetail, int mask,
                     DefaultConstructorMarker marker) {
      this(code, optional, (mask & 4) != 0 ? null : errorDetail);
   }

   public final String getCode() {
      return this.code;
   }

   public final InputErrorDetail getInputErrorDetail() {
      return this.inputErrorDetail;
   }

   public final boolean isOptional() {
      return this.optional;
   }

   public final boolean isRequired() {
      return this.required;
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
      if (!(o instanceof InputError)) {
         return false;
      }
      InputError inputError = (InputError) o;
      if (!Intrinsics.areEqual(this.code, inputError.code)) {
         return false;
      }
      if (this.optional != inputError.optional) {
         return false;
      }
      return Intrinsics.areEqual(this.inputErrorDetail, inputError.inputErrorDetail);
   }

   @Override
   public int hashCode() {
      // Covers code, optional as 1 or 0, and the detail as 0 when null. required is left out
      // because it adds nothing beyond optional.
      int iHashCode = this.code.hashCode() * 31;
      boolean optional = this.optional;
      int optionalHash = optional ? 1 : 0;
      int withOptional = (iHashCode + optionalHash) * 31;
      InputErrorDetail inputErrorDetail = this.inputErrorDetail;
      return withOptional + (inputErrorDetail == null ? 0 : inputErrorDetail.hashCode());
   }

   @Override
   public String toString() {
      return "InputError(code=" + this.code + ", optional=" + this.optional + ", inputErrorDetail=" + this.inputErrorDetail + ')';
   }

   @Override
   public void writeToParcel(Parcel out, int flags) {
      Intrinsics.checkNotNullParameter(out, "out");
      // Write order is code, optional as an int, then the detail marker and body; createFromParcel
      // reads in exactly this order.
      out.writeString(this.code);
      out.writeInt(this.optional ? 1 : 0);
      InputErrorDetail errorDetail = this.inputErrorDetail;
      if (errorDetail == null) {
         out.writeInt(0);
      } else {
         out.writeInt(1);
         errorDetail.writeToParcel(out, flags);
      }
   }

   public static final class InputErrorCreator implements Creator<InputError> {
      @Override
      public final InputError createFromParcel(Parcel parcel) {
         Intrinsics.checkNotNullParameter(parcel, "parcel");
         // A null code read from the parcel makes the constructor throw.
         return new InputError(parcel.readString(), parcel.readInt() != 0, parcel.readInt() == 0 ? null : InputErrorDetail.CREATOR.createFromParcel(parcel));
      }

      @Override
      public final InputError[] newArray(int size) {
         return new InputError[size];
      }
   }
}
