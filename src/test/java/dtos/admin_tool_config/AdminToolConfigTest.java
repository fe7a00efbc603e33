/*
 * Tests that the admin tool configuration DTOs read from JSON, write back to the same JSON, and
 * keep the wire spellings and helper strings of their enums. Every test uses the one default
 * ObjectMapper field. roundTrip reads a string and compares its tree with the tree the mapper
 * produces for the result. The master data test also checks that leaving out any of the nine
 * top-level parts is refused.
 */
package dtos.admin_tool_config;

import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

import dtos.admin_tool_config.AdminToolConfigDTOs.AdminToolMasterDataConfig;
import dtos.admin_tool_config.AdminToolConfigDTOs.MasterDataConfigSyncResponse;
import dtos.admin_tool_config.AdminToolConfigDTOs.ResponseStatus;
import dtos.admin_tool_config.company_profile.CompanyProfile;
import dtos.admin_tool_config.company_profile.CompanyProfile.CompanyProfileConfig;
import dtos.admin_tool_config.enums.Enums;
import dtos.admin_tool_config.queries.QueryConfig;
import dtos.admin_tool_config.reports.Reports;
import dtos.admin_tool_config.shifts.Shifts;

import java.util.List;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class AdminToolConfigTest {

    private final ObjectMapper mapper = new ObjectMapper();

    /**
     * One complete master data document with all nine top-level parts present; empty objects are
     * enough for the parts whose fields are not checked.
     */
    private static final String MASTER_DATA = """
            {"companyProfile": {"endDate": "2027-01-31", "emailId": "ops@factory.example", "partitionNumber": 3,
                                "contactNumber": "+880", "timeZone": "Asia/Dhaka", "dataSource": "ds4_analytics",
                                "rttMethod": "method_2_1",
                                "wipInfo": {"wipStartingDate": "2026-12-01", "wipSettlementTime": "06:00"}},
             "factoryLayoutConfig": {}, "planMappingConfig": {}, "appContextMapping": {},
             "reports": {"reports": [{"name": "Daily", "departmentType": "SEWING"}]},
             "operationMultiList": {}, "sizeMultiList": {}, "rejectMultiList": {}, "defectMultiList": {}}
            """;

    /** Reads back what the same mapper writes, and checks that the JSON is unchanged. */
    private <T> T roundTrip(String json, Class<T> type) throws Exception {
        T value = mapper.readValue(json, type);
        // Tree equality ignores key order and spacing, but fails if the DTO drops, renames or adds
        // a property, including a null it leaves out when writing.
        assertEquals(mapper.readTree(json), mapper.valueToTree(value));
        return value;
    }

    @Test
    void masterDataReadsAndWritesBack() throws Exception {
        AdminToolMasterDataConfig config = mapper.readValue(MASTER_DATA, AdminToolMasterDataConfig.class);
        CompanyProfileConfig profile = config.getCompanyProfile();
        // The wire values Asia/Dhaka, ds4_analytics and method_2_1 differ from the constant names
        // Dhaka, DS4 and METHOD_2_1, so these lines check each enum's own JSON mapping.
        assertEquals(CompanyProfile.FactoryTimeZone.Dhaka, profile.getTimeZone());
        assertEquals(CompanyProfile.AnalyticsDataSource.DS4, profile.getDataSource());
        assertEquals(CompanyProfile.RTTMethod.METHOD_2_1, profile.getRttMethod());
        assertEquals("06:00", profile.getWipInfo().getWipSettlementTime());
        // licences and active are absent from the JSON
        assertEquals(0, profile.getLicences());
        assertFalse(profile.isActive());
        assertEquals("Daily", config.getReports().getReports().get(0).getName());

        String written = mapper.writeValueAsString(config);
        // Writing must use the wire value Asia/Dhaka, not the constant name; on failure the
        // message shows the whole output.
        assertTrue(written.contains("\"timeZone\":\"Asia/Dhaka\""), written);
        assertEquals(config, mapper.readValue(written, AdminToolMasterDataConfig.class));
    }

    @Test
    void masterDataRefusesEachMissingPart() throws Exception {
        for (String part : List.of("companyProfile", "factoryLayoutConfig", "planMappingConfig", "appContextMapping",
                "reports", "operationMultiList", "sizeMultiList", "rejectMultiList", "defectMultiList")) {
            // The tree is parsed afresh on each pass, so exactly one part is missing at a time.
            ObjectNode json = (ObjectNode) mapper.readTree(MASTER_DATA);
            json.remove(part);
            JsonMappingException e = assertThrows(JsonMappingException.class,
                    () -> mapper.treeToValue(json, AdminToolMasterDataConfig.class));
            // The null-check failure for the removed part must reach the caller as a
            // JsonMappingException whose message names that part.
            assertTrue(e.getMessage().contains(part + " is marked non-null"), e.getMessage());
        }
    }

    @Test
    void syncResponseBothWays() throws Exception {
        // Status must be written back as the string ERROR, and the message key must come back
        // unchanged.
        MasterDataConfigSyncResponse response =
                roundTrip("{\"status\": \"ERROR\", \"message\": \"layout missing\"}", MasterDataConfigSyncResponse.class);
        assertEquals(ResponseStatus.ERROR, response.getStatus());
    }

    @Test
    void companyProfileEnums() throws Exception {
        // Fixes each enum's JSON value: Vientiane, DS3 and METHOD_2_2 are written as
        // Asia/Vientiane, ds3_analytics and method_2_2.
        assertEquals("[\"Asia/Vientiane\",\"ds3_analytics\",\"method_2_2\"]", mapper.writeValueAsString(List.of(
                CompanyProfile.FactoryTimeZone.Vientiane, CompanyProfile.AnalyticsDataSource.DS3, CompanyProfile.RTTMethod.METHOD_2_2)));
        assertEquals(CompanyProfile.AnalyticsDataSource.DS5, mapper.readValue("\"ds5_analytics\"", CompanyProfile.AnalyticsDataSource.class));
        // displayName gives ds3 analytics, with a space where the JSON value ds3_analytics has an
        // underscore.
        assertEquals("ds3 analytics", CompanyProfile.AnalyticsDataSource.DS3.displayName());
    }

    @Test
    void enumsKeysNamesAndJsonValues() throws Exception {
        assertEquals("factory_id", Enums.NodeType.FACTORY.nodeKey());
        assertEquals("dpt_id", Enums.NodeType.DEPARTMENT.nodeKey());
        // LINE maps to module_id, not to a key derived from its own name.
        assertEquals("module_id", Enums.NodeType.LINE.nodeKey());
        assertEquals("plan item", Enums.Category.PLAN_ITEM.displayName());

        List<Enum<?>> values = List.of(Enums.FactoryTimeZone.Dhaka, Enums.NodeType.STATION, Enums.PlanType.WEEKLY_PLAN_WITH_COLUMNS,
                Enums.MetaName.ORDER_SEQUENCE_PLAN, Enums.PlanUploadValueType.DATE, Enums.Category.PLAN_ITEM);
        // The wire forms vary by enum: STATION keeps its constant name, while the others use
        // Asia/Dhaka, weekly_plan2, order-sequence, Date and plan_item.
        assertEquals("[\"Asia/Dhaka\",\"STATION\",\"weekly_plan2\",\"order-sequence\",\"Date\",\"plan_item\"]",
                mapper.writeValueAsString(values));
        for (Enum<?> value : values) {
            // Each value must read back from its own written form; value.getClass() gives the enum
            // type to read into.
            assertEquals(value, mapper.readValue(mapper.writeValueAsString(value), value.getClass()));
        }
    }

    @Test
    void reportConfigBothWays() throws Exception {
        // The explicit null type must survive the round trip, so ReportConfig writes null fields
        // rather than skipping them.
        Reports.ReportConfig config = roundTrip("""
                {"reports": [{"name": "Line efficiency", "type": null, "departmentType": "FINISHING",
                              "categoryDepartmentName": "fin", "departmentDisplayName": "Finishing",
                              "linesDisplayNames": ["L1", "L2"]}]}
                """, Reports.ReportConfig.class);
        assertEquals(AdminToolConfigDTOs.DepartmentType.FINISHING, config.getReports().get(0).getDepartmentType());
    }

    @Test
    void shiftConfigBothWaysAndEqualityOverEveryField() throws Exception {
        String json = """
                {"shifts": [{"shift": {"start": "06:00", "end": "14:00"}, "displayName": "Morning", "displayId": "A",
                             "sessionBlocks": [{"start": "06:00", "end": "10:00"}, {"start": "10:30", "end": "14:00"}]}]}
                """;
        Shifts.ShiftConfig config = roundTrip(json, Shifts.ShiftConfig.class);
        assertEquals(config, mapper.readValue(json, Shifts.ShiftConfig.class));
        // The replacement changes only the second session block's end, because the shift's own
        // 14:00 is followed by }, rather than }]. Equality must therefore reach into nested
        // session blocks.
        assertNotEquals(config, mapper.readValue(json.replace("\"14:00\"}]", "\"13:00\"}]"), Shifts.ShiftConfig.class));
    }

    @Test
    void queryBothWays() throws Exception {
        QueryConfig.Query query = roundTrip("{\"subjectKey\": \"eff\", \"zeroPlanUpload\": true, \"lineSubjects\": [\"L1\"]}",
                QueryConfig.Query.class);
        // The key zeroPlanUpload binds to a boolean read through isZeroPlanUpload, and the round
        // trip shows it is written back under the same key.
        assertTrue(query.isZeroPlanUpload());
    }
}
