/*
 * Immutable settings locating a sheet's header and data rows; Jackson deserializes it through the
 * Lombok builder.
 */
package dtos.factory_config;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@EqualsAndHashCode()
@JsonDeserialize(builder = ExcelInfo.ExcelInfoBuilder.class)
@ToString
@Builder
@Getter

public final class ExcelInfo {
    private final Integer sheetIndex;
    private final Integer headerRow;
    private final Integer dataStartRow;
    private final boolean sizeInColumn;

    /**
     * The empty body lets Jackson bind JSON properties to builder methods named exactly after the
     * fields.
     */
    @JsonPOJOBuilder(withPrefix = "", buildMethodName = "build")
    public static class ExcelInfoBuilder {
    }
}
