package documents

import android.content.Context
import com.bravirex.metamap_sdk.MetamapDrawables
import com.bravirex.metamap_sdk.MetamapStringIds
import com.bravirex.sdk_components.common.models.clean.CustomDoc
import com.bravirex.sdk_components.common.models.clean.Document
import com.bravirex.sdk_components.common.models.clean.DrivingLicense
import com.bravirex.sdk_components.common.models.clean.NationalId
import com.bravirex.sdk_components.common.models.clean.Passport
import com.bravirex.sdk_components.common.models.clean.ProofOfResidency

/**
 * The name the screens show for a document: a custom document's own name, a national id's subtype
 * when it has one (Brazil's RG or CNH), the type of a proof of residency when one is chosen,
 * otherwise the label of the document kind.
 */
fun Context.documentTitle(doc: Document): String = when (doc) {
    is CustomDoc -> doc.name
    is ProofOfResidency -> getString(doc.porType?.labelResId ?: MetamapStringIds.metamap_label_proof_of_address)
    is Passport -> getString(MetamapStringIds.metamap_label_passport)
    is DrivingLicense -> getString(MetamapStringIds.metamap_label_drivers_license)
    is NationalId -> doc.documentSubtypeTitle ?: getString(MetamapStringIds.metamap_label_national_id)
    else -> getString(MetamapStringIds.metamap_label_document)
}

/** The picture the screens show for a document kind. */
fun documentIcon(doc: Document): Int = when (doc) {
    is Passport -> MetamapDrawables.metamap_ic_passport_camera
    is ProofOfResidency -> MetamapDrawables.metamap_ic_por_camera
    else -> MetamapDrawables.metamap_ic_dl_camera
}

/** The title of the screens that show one document: [documentTitle] of [doc]. */
fun buildTitle(context: Context, doc: Document): String = context.documentTitle(doc)

/** The select-country screen's name for [documentTitle] and [documentIcon]. */
object ProofOfResidencyText {
    fun text(context: Context, doc: Document): String = context.documentTitle(doc)

    fun icon(doc: Document): Int = documentIcon(doc)
}
