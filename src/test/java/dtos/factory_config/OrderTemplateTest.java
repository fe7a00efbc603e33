/*
 * Tests the order template DTO: reading and writing it, turning order ids into field keys, and
 * finding fields by key or by display text. It also covers how field keys are parsed from strings
 * and JSON.
 */
package dtos.factory_config;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import dtos.factory_config.TemplateObjects.DynamicFieldKey;
import dtos.factory_config.TemplateObjects.FieldKey;
import dtos.factory_config.TemplateObjects.FixedFieldKey;

import java.util.List;
import java.util.Optional;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class OrderTemplateTest {

    private final ObjectMapper mapper = new ObjectMapper();

    /**
     * The order ids name one fixed key (PO) and one dynamic key (lot_no), each matched by a field
     * whose key is po or lot_no.
     */
    private static final String TEMPLATE = """
            {"factoryId": "f1", "templateId": "t1", "orderIds": ["PO", "lot_no"],
             "fields": [{"key": "po", "display": "PO No", "fieldType": "BCTX", "dataType": "STRING", "fieldOrder": 1},
                        {"key": "lot_no", "display": "Lot", "fieldType": "VALUE", "dataType": "DOUBLE", "fieldOrder": 2}],
             "excelInfo": {"sheetIndex": 0, "headerRow": 1, "dataStartRow": 2, "sizeInColumn": true},
             "zoneId": "Asia/Dhaka", "orderHierarchy": ["style"]}
            """;

    @Test
    void orderTemplateReadsWritesAndFindsFields() throws Exception {
        OrderTemplateDTO template = mapper.readValue(TEMPLATE, OrderTemplateDTO.class);
        assertEquals(template, mapper.readValue(mapper.writeValueAsString(template), OrderTemplateDTO.class));
        // PO resolves to the fixed key PO, while lot_no matches no fixed key and becomes a
        // DynamicFieldKey.
        assertEquals(List.of(FixedFieldKey.PO, new DynamicFieldKey("lot_no")), template.getOrderIds());
        assertEquals(2, template.getExcelInfo().getDataStartRow());

        // Only the po field is returned here, even though both keys are order ids.
        assertEquals(List.of("PO No"), template.orderFields().stream().map(TemplateObjects.TemplateField::getDisplay).toList());
        // Display lookup ignores case: LOT finds Lot, and a display that no field has gives an
        // empty Optional.
        assertEquals("Lot", template.fromDisplay("LOT").get().getDisplay());
        assertEquals(Optional.empty(), template.fromDisplay("Style"));
        assertEquals("PO No", template.findTemplateField(FixedFieldKey.PO).getDisplay());
        assertEquals("Lot", template.findTemplateField(new DynamicFieldKey("lot_no")).getDisplay());
    }

    @Test
    void findTemplateFieldThrowsForAnAbsentKey() throws Exception {
        OrderTemplateDTO template = mapper.readValue(TEMPLATE, OrderTemplateDTO.class);
        Exception e = assertThrows(Exception.class, () -> template.findTemplateField(FixedFieldKey.STYLE));
        // The message prints the key in lower case, style, rather than as the constant name STYLE.
        assertTrue(e.getMessage().startsWith("Missing fieldKey: style"), e.getMessage());
    }

    @Test
    void fieldKeysFromStringsAndJson() throws Exception {
        // fromString ignores case but not spelling: the accepted form ends in codee, and the
        // shorter spelling gives empty.
        assertEquals(Optional.of(FixedFieldKey.PRODUCT_CATEGORY_CODE), FixedFieldKey.fromString("Product_Category_Codee"));
        assertEquals(Optional.empty(), FixedFieldKey.fromString("product_category_code"));
        assertEquals(FixedFieldKey.DELIVERY_DATE, FieldKey.Factory.fromString("DELIVERY_date"));
        // Factory.fromString returns the fixed key when one matches (DELIVERY_date matches
        // regardless of case) and otherwise a DynamicFieldKey for the raw text.
        assertEquals(new DynamicFieldKey("lot_no"), FieldKey.Factory.fromString("lot_no"));

        List<FieldKey> keys = mapper.readValue("[\"Buyer_Code\", \"lot_no\"]", new TypeReference<List<FieldKey>>() { });
        assertEquals(List.of(FixedFieldKey.BUYER_CODE, new DynamicFieldKey("lot_no")), keys);
        // Reading accepts Buyer_Code in any case, but writing gives the lower-case buyer_code.
        assertEquals("[\"buyer_code\",\"lot_no\"]", mapper.writeValueAsString(keys));
    }
}
