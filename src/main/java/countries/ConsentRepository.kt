package countries

import com.bravirex.sdk_components.common.models.clean.Document

/**
 * The documents uploaded during this verification, kept so the consent screen can tell whether a
 * credit-check consent is needed for one of them.
 */
class ConsentRepository {
    val documents: MutableList<Document> = mutableListOf()
}
