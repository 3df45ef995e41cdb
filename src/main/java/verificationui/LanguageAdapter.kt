package verificationui

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bravirex.metamap_sdk.R
import com.bravirex.metamap_sdk.metadata.MetamapLanguage
import com.bravirex.sdk_components.common.managers.appearance.AppearanceManager
import com.bravirex.sdk_components.common.models.clean.Language

/**
 * Lists the SDK's languages with one selected; a tap moves the selection.
 */
class LanguageAdapter(
    private var selectedCode: String,
    private val appearanceManager: AppearanceManager
) : RecyclerView.Adapter<LanguageAdapter.LanguageViewHolder>() {

    /**
     * Rows follow the declaration order of MetamapLanguage.
     */
    private val codes = MetamapLanguage.values().map { it.id }

    fun getSelectedCode(): String = selectedCode

    override fun getItemCount() = codes.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.metamap_item_language, parent, false)
        appearanceManager.applyAppearance(view)
        return LanguageViewHolder(view)
    }

    override fun onBindViewHolder(holder: LanguageViewHolder, position: Int) {
        holder.bind(codes[position])
    }

    inner class LanguageViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val title: TextView = view.findViewById(R.id.tvLanguage)
        private val radio: RadioButton = view.findViewById(R.id.rbLanguage)

        @SuppressLint("NotifyDataSetChanged")
        fun bind(code: String) {
            val language = Language.companion.fromCode(code)
            // A code with no known Language shows as the raw code instead of a title.
            if (language != null) title.setText(language.titleRes) else title.text = code
            radio.isChecked = code == selectedCode
            itemView.setOnClickListener {
                selectedCode = code
                // Every row is rebound because the previously selected row must be unchecked too.
                // Only the code is stored, not a position, and each row compares against it on
                // bind.
                notifyDataSetChanged()
            }
        }
    }
}
