/*
 * Tests the metadata DTOs: the exact JSON keys they write, and how the helper deserializers pick a
 * component class from its name and a sub tab class from componentType. Reading uses
 * Example.mapper(), which registers those helpers. The expected and actual trees come from plain
 * ObjectMappers, so writing needs no extra module.
 */
package dtos.meta_data;

import com.fasterxml.jackson.databind.ObjectMapper;

import dtos.meta_data.MetaDataDTOs.Component;

import example.Example;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import static dtos.meta_data.MetaDataDeserializerHelper.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

class MetaDataTest {

    private final ObjectMapper mapper = Example.mapper();

    /**
     * Builds a minimal component with the given widget name. withBehaviour adds
     * data_model_behaviour, which every case in the name test gets except the scatter plot.
     */
    private static String component(String name, boolean withBehaviour) {
        return "{\"id\": \"c1\", \"name\": \"" + name + "\", \"args\": {\"options\": {}}, \"data_model_type\": \"line\", "
                + (withBehaviour ? "\"data_model_behaviour\": \"sum\", " : "") + "\"data_model_args\": {}}";
    }

    @Test
    void metadataIsWrittenUnderItsWireKeys() throws Exception {
        // Builds one of each nested part by hand: a navigation entry, a scatter plot component
        // with empty options and empty data model args, and a view.
        MetaDataDTOs.MetaDataDTO metaData = new MetaDataDTOs.MetaDataDTO("efficiency", "dashboard", "ds4",
                List.of(new MetaDataDTOs.Navigation("Home", Map.of("tab", 1),
                        new MetaDataDTOs.ITree(new MetaDataDTOs.State(true)), List.of())),
                List.of(new MetaDataDTOs.ScatterPlotComponent("c1", SCATTER_PLOT_COMPONENT_NAME, "eff",
                        new MetaDataDTOs.ComponentArgs<>(OptionsInterface.ScatterPlotOptionsDTO.builder().build()),
                        "line", DataModelArgsInterface.DataModelArgsDTO.builder().build(), List.of("day"))),
                List.of(new MetaDataDTOs.View("grid", "v1", "table", Map.of("columns", List.of("line", 2)))));
        MetaDataDTOs.MetadataOutputDTO output = new MetaDataDTOs.MetadataOutputDTO("page", "main", List.of("sewing"), metaData);

        // Fixes the wire keys, including the key written literally as String data_attribute_name
        // and snake_case keys such as data_model_type and view_id; tree comparison ignores key
        // order.
        assertEquals(new ObjectMapper().readTree("""
                {"meta_type": "page", "meta_name": "main", "meta_tags": ["sewing"],
                 "meta_data": {"name": "efficiency", "type": "dashboard", "ds": "ds4",
                   "navigation": [{"text": "Home", "args": {"tab": 1}, "itree": {"state": {"selected": true}}, "children": []}],
                   "components": [{"id": "c1", "name": "mo-wgt-am-scatter-plot", "String data_attribute_name": "eff",
                                   "args": {"options": {}}, "data_model_type": "line", "data_model_args": {}, "time_modes": ["day"]}],
                   "views": [{"name": "grid", "view_id": "v1", "view_type": "table", "view_spec": {"columns": ["line", 2]}}]}}
                """), new ObjectMapper().valueToTree(output));
        // Reading back needs the helper mapper, because only the component deserializer can turn a
        // components entry into a concrete class.
        assertEquals(output, mapper.readValue(mapper.writeValueAsString(output), MetaDataDTOs.MetadataOutputDTO.class));
    }

    @Test
    void eachWidgetNameBindsToItsComponentClass() throws Exception {
        // Twelve names map to ten distinct classes, because the customized, popover and flex list
        // slider names all bind to DataListComponent.
        Map<String, Class<?>> classes = Map.ofEntries(
                Map.entry(TIME_SERIES_COMPONENT_NAME, MetaDataDTOs.TimeSeriesComponent.class),
                Map.entry(COMP_BAR_CHART_COMPONENT_NAME, MetaDataDTOs.CompBarChartComponent.class),
                Map.entry(HORIZONTAL_BAR_CHART_COMPONENT_NAME, MetaDataDTOs.HorizontalBarChartComponent.class),
                Map.entry(CUSTOMIZED_DATA_LIST_COMPONENT_NAME, MetaDataDTOs.DataListComponent.class),
                Map.entry(POPOVER_DATA_LIST_COMPONENT_NAME, MetaDataDTOs.DataListComponent.class),
                Map.entry(FLEX_LIST_SLIDER_COMPONENT_NAME, MetaDataDTOs.DataListComponent.class),
                Map.entry(TABLE_TABS_COMPONENT_NAME, MetaDataDTOs.TableTabsComponent.class),
                Map.entry(COLUMN_BAR_CHART_COMPONENT_NAME, MetaDataDTOs.ColumnBarChartComponent.class),
                Map.entry(TABLE_BAR_CHART_COMPONENT_NAME, MetaDataDTOs.TableBarChartComponent.class),
                Map.entry(DATA_VIEW_TAB_COMPONENT_NAME, MetaDataDTOs.DataViewTabComponent.class),
                Map.entry(SCATTER_PLOT_COMPONENT_NAME, MetaDataDTOs.ScatterPlotComponent.class),
                Map.entry(HEAT_MAP_COMPONENT_NAME, MetaDataDTOs.HeatMapComponent.class));
        for (Map.Entry<String, Class<?>> entry : classes.entrySet()) {
            String json = component(entry.getKey(), entry.getValue() != MetaDataDTOs.ScatterPlotComponent.class);
            Component<?> read = mapper.readValue(json, Component.class);
            assertEquals(entry.getValue(), read.getClass(), entry.getKey());
            // The name is kept on the object as well as being used to choose its class.
            assertEquals(entry.getKey(), read.getName());
        }
        // A name the deserializer does not know fails with IllegalStateException instead of
        // falling back to a default class.
        assertThrows(IllegalStateException.class,
                () -> mapper.readValue(component("mo-wgt-pie-chart", true), Component.class));
    }

    @Test
    void eachComponentTypeBindsToItsSubTabClass() throws Exception {
        Map<String, Class<?>> classes = Map.of(TABLE, OptionsInterface.TableDataViewSubTabDTO.class,
                DRILLDOWN, OptionsInterface.DrillDownDataViewSubTabDTO.class,
                XY_CHART, OptionsInterface.XYChartDataViewSubTabDTO.class);
        for (Map.Entry<String, Class<?>> entry : classes.entrySet()) {
            // A JSON object holding only componentType is enough to select the class.
            Object read = mapper.readValue("{\"componentType\": \"" + entry.getKey() + "\"}", OptionsInterface.DataViewSubTabDTO.class);
            assertEquals(entry.getValue(), read.getClass());
        }
        // The literal table matches none of the three constants as the deserializer compares them,
        // so it is refused with IllegalStateException rather than read as a table sub tab.
        assertThrows(IllegalStateException.class,
                () -> mapper.readValue("{\"componentType\": \"table\"}", OptionsInterface.DataViewSubTabDTO.class));
    }
}
