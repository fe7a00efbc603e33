/*
 * Immutable template describing a factory's order fields, which Jackson builds through the Lombok
 * builder. Key lookups go through findTemplateFieldOpt, which fills a cached key-to-field map the
 * first time it finds the map empty. findTemplateField wraps that lookup and throws when the key
 * is absent, while orderFields and fromDisplay scan the field list directly.
 */
package dtos.factory_config;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;

import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.SneakyThrows;
import lombok.ToString;

@EqualsAndHashCode()
@Builder
@AllArgsConstructor
@Getter
@ToString
@JsonDeserialize(builder = OrderTemplateDTO.OrderTemplateDTOBuilder.class)
public final class OrderTemplateDTO {
    private final String factoryId;
    private final String templateId;
    private final List<TemplateObjects.FieldKey> orderIds;
    private final List<TemplateObjects.TemplateField> fields;
    /**
     * Stays null when the builder never sets it, so callers must handle a template without an
     * Excel layout.
     */
    @Builder.Default private final ExcelInfo excelInfo = null;
    private final String zoneId;
    @Builder.Default private final List<TemplateObjects.FieldKey> orderHierarchy = new ArrayList<>();

    /**
     * This cache is left out of equality and JSON, and although the reference is final, its
     * contents are filled lazily after construction.
     */
    @EqualsAndHashCode.Exclude
    @JsonIgnore
    private final Map<TemplateObjects.FieldKey, TemplateObjects.TemplateField> fieldKeyTemplateFieldMap = new HashMap<>();

    /**
     * Keeps only fields whose type is BCTX, in their original list order.
     */
    public List<TemplateObjects.TemplateField> orderFields() {
        return fields.stream()
                .filter(f -> f.getFieldType().equals(TemplateObjects.TFieldType.BCTX))
                .collect(Collectors.toList());
    }

    /**
     * Returns the first case-insensitive display match, so "size" finds a field displayed as
     * "SIZE".
     */
    public Optional<TemplateObjects.TemplateField> fromDisplay(String display) {
        return fields.stream()
                .filter(f -> f.getDisplay().equalsIgnoreCase(display))
                .findFirst();
    }

    //Using this ensures that the map is populated
    @NotNull
    @SneakyThrows
    public TemplateObjects.TemplateField findTemplateField(TemplateObjects.FieldKey fieldKey) {
        return findTemplateFieldOpt(fieldKey)
                .orElseThrow(() -> new Exception("Missing fieldKey: " + fieldKey + " in the template for factoryId: " + factoryId));
    }

    @NotNull
    public Optional<TemplateObjects.TemplateField> findTemplateFieldOpt(TemplateObjects.FieldKey fieldKey) {
        // Fills only while empty, so a template with no fields rebuilds an empty map on every
        // call; Collectors.toMap throws IllegalStateException if two fields share a key.
        if (fieldKeyTemplateFieldMap.isEmpty()) {
            fieldKeyTemplateFieldMap.putAll(fields.stream().collect(Collectors.toMap(TemplateObjects.TemplateField::getKey, f -> f)));
        }
        return Optional.ofNullable(fieldKeyTemplateFieldMap.get(fieldKey));
    }

    @JsonPOJOBuilder(withPrefix = "", buildMethodName = "build")
    public static class OrderTemplateDTOBuilder {
    }
}
