/*
 * Holds one input item: a required string id plus an optional status, group number, data payload
 * and error, carried as a Parcelable. writeToParcel writes the id, then for each nullable field a
 * 0 or 1 presence marker, followed by the value only when it is present. The nested creator reads
 * the markers and values in the same order. InputData and InputError write themselves inline into
 * the same parcel, so their layouts are part of this one.
 */
package com.bravirex.sdk_components.common.models.clean.input;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.parcelize.Parcelize;

@Parcelize
public final class Input implements Parcelable {

   public static final Creator<Input> CREATOR = new InputCreator();
   private final String id;
   private final InputStatus status;
   private final Integer group;
   private final InputData inputData;
   private final InputError error;

   /**
    * id must be non-null or the constructor throws; the other four may be null.
    */
   public Input(String id, InputStatus status, Integer group, InputData inputData, InputError error) {
      Intrinsics.checkNotNullParameter(id, "id");
      this.id = id;
      this.status = status;
      this.group = group;
      this.inputData = inputData;
      this.error = error;
   }

   /**
    * Synthetic defaults constructor. Each bit in mask marks an argument to replace with null: 4
    * for group, 8 for inputData, 16 for error. For example, mask = 12 nulls group and inputData.
    */
   public Input(String id, InputStatus status, Integer group, InputData inputData, InputError inputError, int mask, DefaultConstructorMarker marker) {
      // Bits 1 and 2 are never checked, so id and status always pass through as given.
      this(id, status, (mask & 4) != 0 ? null : group, (mask & 8) != 0 ? null : inputData, (mask & 16) != 0 ? null : inputError);
   }

   public final InputError getError() {
      return this.error;
   }

   public final Integer getGroup() {
      return this.group;
   }

   public final InputData getInputData() {
      return this.inputData;
   }

   public final InputStatus getStatus() {
      return this.status;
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
      if (!(o instanceof Input)) {
         return false;
      }
      Input input = (Input) o;
      if (!Intrinsics.areEqual(this.id, input.id)) {
         return false;
      }
      // A reference comparison is enough because each enum constant is a single instance; null
      // equals null.
      if (this.status != input.status) {
         return false;
      }
      if (!Intrinsics.areEqual(this.group, input.group)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.inputData, input.inputData)) {
         return false;
      }
      return Intrinsics.areEqual(this.error, input.error);
   }

   public final String getId() {
      return this.id;
   }

   /**
    * Each step adds one field's hash, 0 for null, then multiplies by 31. Example: id "a" (hash 97)
    * with every other field null gives 97*31^4 = 89581537.
    */
   @Override
   public int hashCode() {
      int result = this.id.hashCode() * 31;
      InputStatus inputStatus = this.status;
      int iHashCode = (result + (inputStatus == null ? 0 : inputStatus.hashCode())) * 31;
      Integer group = this.group;
      int iHashCode2 = (iHashCode + (group == null ? 0 : group.hashCode())) * 31;
      InputData inputData = this.inputData;
      int iHashCode3 = (iHashCode2 + (inputData == null ? 0 : inputData.hashCode())) * 31;
      InputError inputError = this.error;
      return iHashCode3 + (inputError != null ? inputError.hashCode() : 0);
   }

   @Override
   public String toString() {
      return "Input(id=" + this.id + ", status=" + this.status + ", group=" + this.group + ", inputData=" + this.inputData + ", error=" + this.error + ')';
   }

   @Override
   public void writeToParcel(Parcel out, int flags) {
      Intrinsics.checkNotNullParameter(out, "out");
      out.writeString(this.id);
      InputStatus inputStatus = this.status;
      if (inputStatus == null) {
         out.writeInt(0);
      } else {
         out.writeInt(1);
         // The status is written by constant name and read back with valueOf, so a parcel holding
         // a name that is no longer an InputStatus constant makes reading throw.
         out.writeString(inputStatus.name());
      }
      Integer group = this.group;
      if (group == null) {
         out.writeInt(0);
      } else {
         out.writeInt(1);
         out.writeInt(group);
      }
      InputData inputData = this.inputData;
      if (inputData == null) {
         out.writeInt(0);
      } else {
         out.writeInt(1);
         // The nested object writes its fields with no length prefix, so reading depends on
         // InputData.CREATOR consuming exactly what was written here.
         inputData.writeToParcel(out, flags);
      }
      InputError inputError = this.error;
      if (inputError == null) {
         out.writeInt(0);
      } else {
         out.writeInt(1);
         inputError.writeToParcel(out, flags);
      }
   }

   public static final class InputCreator implements Creator<Input> {
      @Override
      public final Input createFromParcel(Parcel parcel) {
         Intrinsics.checkNotNullParameter(parcel, "parcel");
         // Left-to-right argument evaluation reads each presence marker just before the value it
         // guards. A null id read from the parcel makes the constructor throw.
         return new Input(parcel.readString(), parcel.readInt() == 0 ? null : InputStatus.valueOf(parcel.readString()), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readInt() == 0 ? null : InputData.CREATOR.createFromParcel(parcel), parcel.readInt() != 0 ? InputError.CREATOR.createFromParcel(parcel) : null);
      }

      @Override
      public final Input[] newArray(int size) {
         return new Input[size];
      }
   }
}
