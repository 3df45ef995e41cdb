/*
 * Lists the supported languages, each with a two-letter id, and resolves ids back to constants
 * through Companion.fromId. When a constant is parceled, it is written by its enum name, such as
 * "GERMAN", not by its id, and read back with valueOf.
 */
package com.bravirex.metamap_sdk.metadata;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.parcelize.Parcelize;

@Keep
@Parcelize
public enum MetamapLanguage implements Parcelable {
  GERMAN("de"),
  ENGLISH("en"),
  SPANISH("es"),
  FRENCH("fr"),
  ITALIAN("it"),
  PORTUGUESE("pt"),
  RUSSIAN("ru"),
  TURKISH("tr"),
  POLISH("pl"),
  THAI("th");

  public static final MetamapLanguageFactory Companion = new MetamapLanguageFactory(null);

  public static final Creator<MetamapLanguage> CREATOR = new MetamapLanguageCreator();

  private final String id;

  MetamapLanguage(String id) {
    this.id = id;
  }

  public final String getId() {
    return this.id;
  }

  /**
   * Returns the same field as getId(); fromId uses this accessor for matching.
   */
  public final String getId$android_sdk_prodRelease() {
    return this.id;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    Intrinsics.checkNotNullParameter(out, "out");
    out.writeString(name());
  }

  public static final class MetamapLanguageFactory {
    private MetamapLanguageFactory() {
    }

    // Unknown language ids fall back to English.
    public final MetamapLanguage fromId(String languageId) {
      Intrinsics.checkNotNullParameter(languageId, "languageId");
      MetamapLanguage[] languages = values();
      int i = 0;
      int length = languages.length;

      MetamapLanguage language;
      while (i < length) {
        language = languages[i];
        if (Intrinsics.areEqual(language.getId$android_sdk_prodRelease(), languageId)) {
          return language == null ? ENGLISH : language;
        }
        ++i;
      }

      language = null;

      return language == null ? ENGLISH : language;
    }

    public MetamapLanguageFactory(DefaultConstructorMarker marker) {
      this();
    }
  }

  public static final class MetamapLanguageCreator implements Creator<MetamapLanguage> {
    @Override
    public final MetamapLanguage createFromParcel(Parcel parcel) {
      Intrinsics.checkNotNullParameter(parcel, "parcel");
      // valueOf expects the enum name that writeToParcel wrote, so an id string such as "de" here
      // would throw IllegalArgumentException.
      return valueOf(parcel.readString());
    }

    @Override
    public final MetamapLanguage[] newArray(int size) {
      return new MetamapLanguage[size];
    }
  }
}
