/*
 * Holds the checks that the document screens use to decide how a document is captured: by issuing
 * country, by type, by whether it has a back, and by which page holds the portrait. Country checks
 * compare the country code without regard to case and are false when the document has no country.
 * The portrait page of a national id is page 2 when the id is two-sided and page 1 otherwise. A
 * document that is not a driving licence, passport or national id never needs a face check.
 */
package util

import com.bravirex.sdk_components.common.models.clean.DocPage
import com.bravirex.sdk_components.common.models.clean.Document
import com.bravirex.sdk_components.common.models.clean.DrivingLicense
import com.bravirex.sdk_components.common.models.clean.NationalId
import com.bravirex.sdk_components.common.models.clean.Passport

/**
 * The comparison ignores case, so a country code of "br" matches too.
 */
private const val BRAZIL = "BR"
private const val COLOMBIA = "CO"

/** A document issued in Brazil. */
fun Document.isBrazilianDoc(): Boolean = country?.code.equals(BRAZIL, ignoreCase = true)

/** A document issued in Colombia. */
fun Document.isColombianDoc(): Boolean = country?.code.equals(COLOMBIA, ignoreCase = true)

/** A national id that carries a taxpayer number (a CPF entered by the user). */
fun Document.isTaxIdDoc(): Boolean = this is NationalId && metadata?.taxpayerNumber != null

/** A Brazilian national id, whose upload asks for the holder's CPF. */
fun Document.isCpfRequired(): Boolean = this is NationalId && isBrazilianDoc()

/** A document with a back page to capture after its front. */
fun Document.isBackSideRequired(): Boolean = isTwoSided

/** A Brazilian driving licence: captured as one opened page with its own frame. */
fun Document.isBrazilianDrivingLicense(): Boolean = this is DrivingLicense && isBrazilianDoc()

/**
 * The page that shows the holder's portrait: the front of a driving licence or a passport, the
 * last page of a national id.
 */
fun DocPage<*>.isFaceCheckRequired(): Boolean = when (val doc = document) {
    is DrivingLicense, is Passport -> isFirstPage
    is NationalId -> page == if (doc.isTwoSided) 2 else 1
    else -> false
}

/** The hint screens' test for the page they show: true on a document's first (front) page. */
fun DocPage<*>.isFrontPage(): Boolean = isFirstPage
