/*
 * Immutable appearance settings, thirteen int values named as colors plus two booleans, carried
 * between Android components as a Parcelable. writeToParcel writes every field as one int in
 * declaration order, and the nested creator rebuilds an instance by reading ints back in that same
 * order, so the two methods must change together. equals and hashCode both cover all fifteen
 * fields, so two instances with the same values compare equal and hash alike.
 */
package com.bravirex.sdk_components.common.models.clean.appearance_data;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.parcelize.Parcelize;

@Parcelize
public final class AppearanceData implements Parcelable {

   /**
    * Android finds this creator by the field name CREATOR when it unparcels the class, so the
    * field must stay public, static and typed to this class.
    */
   public static final Creator<AppearanceData> CREATOR = new AppearanceDataCreator();
   /**
    * Stored on its own and not derived from accentColor; when it is false, accentColor still keeps
    * whatever int was passed in.
    */
   private final boolean hasAccentColor;
   private final int accentColor;
   private final int errorColor;
   private final int warningColor;
   private final int successColor;
   private final int progressBarColor;
   private final int backgroundColor;
   private final int backgroundAltColor;
   private final int bodyTextColor;
   private final int titleTextColor;
   private final int subTitleTextColor;
   private final int labelTextColor;
   private final int lineColor;
   private final int borderColor;
   private final boolean shouldDisplayedPoweredByMetamap;

   /**
    * Each argument is stored as given with no range check, so any int, negative values included,
    * is accepted.
    */
   public AppearanceData(boolean hasAccentColor, int accentColor, int errorColor, int warningColor,
                         int successColor, int progressBarColor, int backgroundColor,
                         int backgroundAltColor, int bodyTextColor, int titleTextColor,
                         int subTitleTextColor, int labelTextColor, int lineColor, int borderColor,
                         boolean shouldDisplayedPoweredByMetamap) {
      this.hasAccentColor = hasAccentColor;
      this.accentColor = accentColor;
      this.errorColor = errorColor;
      this.warningColor = warningColor;
      this.successColor = successColor;
      this.progressBarColor = progressBarColor;
      this.backgroundColor = backgroundColor;
      this.backgroundAltColor = backgroundAltColor;
      this.bodyTextColor = bodyTextColor;
      this.titleTextColor = titleTextColor;
      this.subTitleTextColor = subTitleTextColor;
      this.labelTextColor = labelTextColor;
      this.lineColor = lineColor;
      this.borderColor = borderColor;
      this.shouldDisplayedPoweredByMetamap = shouldDisplayedPoweredByMetamap;
   }

   public final int getAccentColor() {
      return accentColor;
   }

   public final int getBackgroundAltColor() {
      return backgroundAltColor;
   }

   public final int getBackgroundColor() {
      return backgroundColor;
   }

   public final int getBodyTextColor() {
      return bodyTextColor;
   }

   /**
    * Returns 0 because only plain ints are written to the parcel and no file descriptors.
    */
   @Override
   public int describeContents() {
      return 0;
   }

   public final int getBorderColor() {
      return borderColor;
   }

   /**
    * Compares field by field and returns false at the first mismatch; the instanceof test also
    * rejects null.
    */
   @Override
   public boolean equals(Object o) {
      if (this == o) return true;
      if (!(o instanceof AppearanceData)) return false;
      AppearanceData that = (AppearanceData) o;
      if (hasAccentColor != that.hasAccentColor) return false;
      if (accentColor != that.accentColor) return false;
      if (errorColor != that.errorColor) return false;
      if (warningColor != that.warningColor) return false;
      if (successColor != that.successColor) return false;
      if (progressBarColor != that.progressBarColor) return false;
      if (backgroundColor != that.backgroundColor) return false;
      if (backgroundAltColor != that.backgroundAltColor) return false;
      if (bodyTextColor != that.bodyTextColor) return false;
      if (titleTextColor != that.titleTextColor) return false;
      if (subTitleTextColor != that.subTitleTextColor) return false;
      if (labelTextColor != that.labelTextColor) return false;
      if (lineColor != that.lineColor) return false;
      if (borderColor != that.borderColor) return false;
      return shouldDisplayedPoweredByMetamap == that.shouldDisplayedPoweredByMetamap;
   }

   public final int getErrorColor() {
      return errorColor;
   }

   public final boolean isHasAccentColor() {
      return hasAccentColor;
   }

   public final int getLabelTextColor() {
      return labelTextColor;
   }

   /**
    * Folds the fields in declaration order with multiplier 31, booleans as 1 or 0, and int
    * overflow wraps silently. Example: hasAccentColor true and accentColor 5 give 1*31+5 = 36
    * before errorColor is added. It must keep covering the same fields as equals so that equal
    * instances hash equal.
    */
   @Override
   public int hashCode() {
      int result = hasAccentColor ? 1 : 0;
      result = result * 31 + accentColor;
      result = result * 31 + errorColor;
      result = result * 31 + warningColor;
      result = result * 31 + successColor;
      result = result * 31 + progressBarColor;
      result = result * 31 + backgroundColor;
      result = result * 31 + backgroundAltColor;
      result = result * 31 + bodyTextColor;
      result = result * 31 + titleTextColor;
      result = result * 31 + subTitleTextColor;
      result = result * 31 + labelTextColor;
      result = result * 31 + lineColor;
      result = result * 31 + borderColor;
      result = result * 31 + (shouldDisplayedPoweredByMetamap ? 1 : 0);
      return result;
   }

   public final int getLineColor() {
      return lineColor;
   }

   public final int getProgressBarColor() {
      return progressBarColor;
   }

   public final boolean isShouldDisplayedPoweredByMetamap() {
      return shouldDisplayedPoweredByMetamap;
   }

   public final int getSubTitleTextColor() {
      return subTitleTextColor;
   }

   public final int getTitleTextColor() {
      return titleTextColor;
   }

   public final int getWarningColor() {
      return warningColor;
   }

   /**
    * Ints are printed in signed decimal, so a color with its top bit set shows as a negative
    * number.
    */
   @Override
   public String toString() {
      return "AppearanceData(hasAccentColor=" + hasAccentColor + ", accentColor=" + accentColor + ", errorColor=" + errorColor + ", warningColor=" + warningColor + ", successColor=" + successColor + ", progressBarColor=" + progressBarColor + ", backgroundColor=" + backgroundColor + ", backgroundAltColor=" + backgroundAltColor + ", bodyTextColor=" + bodyTextColor + ", titleTextColor=" + titleTextColor + ", subTitleTextColor=" + subTitleTextColor + ", labelTextColor=" + labelTextColor + ", lineColor=" + lineColor + ", borderColor=" + borderColor + ", shouldDisplayedPoweredByMetamap=" + shouldDisplayedPoweredByMetamap + ')';
   }

   /**
    * Writes fifteen ints, with the two booleans as 1 or 0, and ignores flags. Any change to the
    * order or count must be mirrored in createFromParcel, or every later field reads back shifted.
    */
   @Override
   public void writeToParcel(Parcel out, int flags) {
      Intrinsics.checkNotNullParameter(out, "out");
      out.writeInt(this.hasAccentColor ? 1 : 0);
      out.writeInt(this.accentColor);
      out.writeInt(this.errorColor);
      out.writeInt(this.warningColor);
      out.writeInt(this.successColor);
      out.writeInt(this.progressBarColor);
      out.writeInt(this.backgroundColor);
      out.writeInt(this.backgroundAltColor);
      out.writeInt(this.bodyTextColor);
      out.writeInt(this.titleTextColor);
      out.writeInt(this.subTitleTextColor);
      out.writeInt(this.labelTextColor);
      out.writeInt(this.lineColor);
      out.writeInt(this.borderColor);
      out.writeInt(this.shouldDisplayedPoweredByMetamap ? 1 : 0);
   }

   public static final class AppearanceDataCreator implements Creator<AppearanceData> {
      @Override
      public final AppearanceData createFromParcel(Parcel parcel) {
         Intrinsics.checkNotNullParameter(parcel, "parcel");
         // Java evaluates arguments left to right, so each readInt fills the parameter in the same
         // position writeToParcel wrote it. For the two booleans, any nonzero int reads back as
         // true.
         return new AppearanceData(parcel.readInt() != 0, parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt() != 0);
      }

      @Override
      public final AppearanceData[] newArray(int size) {
         return new AppearanceData[size];
      }
   }
}
