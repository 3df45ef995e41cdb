package mappers;

import com.bravirex.sdk_components.common.models.clean.DocMetadata;
import com.bravirex.sdk_components.common.models.clean.DocMetadataDto;

public final class DocMetadataMapper {
    private DocMetadataMapper() {
    }

    public static DocMetadataDto toDto(DocMetadata docMetadata) {
        // Only the taxpayer number is carried into the DTO.
        return new DocMetadataDto(docMetadata.getTaxpayerNumber());
    }
}
