/*
 * Holds the text and the remaining attempt count for an input error, both nullable, carried as a
 * Parcelable. text goes through writeString, which carries null on its own, while attemptsLeft is
 * written after a 0/1 presence marker. InputError embeds this type as its detail.
 */
package com.bravirex.sdk_components.common.models.clean.input;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.parcelize.Parcelize;

@Parcelize
public final class InputErrorDetail implements Parcelable {

   public static final Creator<InputErrorDetail> CREATOR = new InputErrorDetailCreator();
   private final String text;
   private final Integer attemptsLeft;

   /**
    * Neither argument is checked, so a zero or negative attemptsLeft is stored as is.
    */
   public InputErrorDetail(String text, Integer attemptsLeft) {
      this.text = text;
      this.attemptsLeft = attemptsLeft;
   }

   public final Integer getAttemptsLeft() {
      return this.attemptsLeft;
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
      if (!(o instanceof InputErrorDetail)) {
         return false;
      }
      InputErrorDetail inputErrorDetail = (InputErrorDetail) o;
      if (!Intrinsics.areEqual(this.text, inputErrorDetail.text)) {
         return false;
      }
      return Intrinsics.areEqual(this.attemptsLeft, inputErrorDetail.attemptsLeft);
   }

   @Override
   public int hashCode() {
      String text = this.text;
      // A null field counts as 0, so an instance with both fields null hashes to 0.
      int iHashCode = (text == null ? 0 : text.hashCode()) * 31;
      Integer attemptsLeft = this.attemptsLeft;
      return iHashCode + (attemptsLeft != null ? attemptsLeft.hashCode() : 0);
   }

   @Override
   public String toString() {
      return "InputErrorDetail(text=" + this.text + ", attemptsLeft=" + this.attemptsLeft + ')';
   }

   @Override
   public void writeToParcel(Parcel out, int flags) {
      Intrinsics.checkNotNullParameter(out, "out");
      out.writeString(this.text);
      Integer attemptsLeft = this.attemptsLeft;
      // Example: attemptsLeft 2 writes 1 then 2, while null writes only 0, so the reader must
      // check the marker before reading a value.
      if (attemptsLeft == null) {
         out.writeInt(0);
      } else {
         out.writeInt(1);
         out.writeInt(attemptsLeft.intValue());
      }
   }

   public static final class InputErrorDetailCreator implements Creator<InputErrorDetail> {
      @Override
      public final InputErrorDetail createFromParcel(Parcel parcel) {
         Intrinsics.checkNotNullParameter(parcel, "parcel");
         // Left-to-right argument evaluation reads the text, then the marker, then the count only
         // when the marker is nonzero.
         return new InputErrorDetail(parcel.readString(), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()));
      }

      @Override
      public final InputErrorDetail[] newArray(int size) {
         return new InputErrorDetail[size];
      }
   }
}
