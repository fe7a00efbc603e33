/*
 * Immutable value types that describe a metadata document as a tree. An outer wrapper holds a
 * kind, a name and tags around one body, and that body holds the required name, type and ds
 * strings plus lists of navigation entries, display components and views. Each type is filled once
 * through its constructor and read back through Lombok-generated getters; Lombok also generates
 * toString and value-based equals/hashCode over every field. Parameters marked @NonNull get a
 * Lombok null check at the top of the constructor, so a missing required value fails at
 * construction with a NullPointerException. The string constants are the JSON keys Jackson uses in
 * place of Java field names wherever @JsonProperty names them.
 */
package dtos.meta_data;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;
import java.util.Map;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NonNull;
import lombok.ToString;

/**
 * Constants declared in an interface are implicitly public static final, and the nested classes
 * are implicitly public static, so all of them are reachable as MetaDataDTOs.X without any
 * instance.
 */
public interface MetaDataDTOs {
    /**
     * The four meta_* keys are used only by MetadataOutputDTO to rename its camel-case fields; for
     * example, metaTags is written under "meta_tags".
     */
    String META_TYPE = "meta_type";
    String META_NAME = "meta_name";
    String META_TAGS = "meta_tags";
    String META_DATA = "meta_data";

    /**
     * Key used on both the Component getter and each implementing field for dataAttributeName;
     * keeping the getter and the field on the same constant stops Jackson from seeing two
     * different names for one property.
     */
    String DATA_ATTRIBUTE_NAME = "String data_attribute_name";

    // data models
    String DATA_MODEL_TYPE = "data_model_type";
    /**
     * Used only on fields of the concrete component classes, not on the Component interface, so
     * code holding just a Component cannot read this value; ScatterPlotComponent has no such
     * field.
     */
    String DATA_MODEL_BEHAVIOUR = "data_model_behaviour";
    String DATA_MODEL_ARGS = "data_model_args";

    /**
     * Applied to timeModes both on the Component getter and on each implementing field.
     */
    String TIME_MODES = "time_modes";
    /**
     * The VIEW_* keys rename View's viewId, viewType and viewSpec to view_id, view_type and
     * view_spec; View.name has no annotation and keeps the key "name".
     */
    String VIEW_ID = "view_id";
    String VIEW_TYPE = "view_type";
    String VIEW_SPEC = "view_spec";
    @Getter
    @ToString
    @EqualsAndHashCode
    final class MetadataOutputDTO {
        @JsonProperty(META_TYPE) private final String metaType;
        @JsonProperty(META_NAME) private final String metaName;
        @JsonProperty(META_TAGS) private final List<String> metaTags;
        @JsonProperty(META_DATA) private final MetaDataDTO metaData;

        /**
         * The tag list is stored by reference, not copied, so later changes to the caller's list
         * show up in getMetaTags(), equals and hashCode of this object.
         */
        public MetadataOutputDTO(String metaType, String metaName, List<String> metaTags, MetaDataDTO metaData) {
            this.metaType = metaType;
            this.metaName = metaName;
            this.metaTags = metaTags;
            this.metaData = metaData;
        }
    }

    /**
     * Body of a metadata document. name, type and ds are required; the three lists may be null,
     * and an empty list is stored as given, so readers must tell null and empty apart themselves.
     */
    @Getter
    @ToString()
    @EqualsAndHashCode
    final class MetaDataDTO {
        @NonNull private final String name;
        @NonNull private final String type;
        @NonNull private final String ds;
        private final List<Navigation> navigation;
        /**
         * Holds any mix of component kinds. When Jackson writes the list, it serializes each
         * element by its runtime class, so extra fields such as size or filters appear for the
         * classes that have them even though Component does not declare them.
         */
        private final List<Component<?>> components;
        private final List<View> views;

        /**
         * Lombok inserts null checks for name, type and ds before the assignments. For example,
         * new MetaDataDTO("m", null, "d", null, null, null) throws NullPointerException naming
         * type, and no object is created.
         */
        public MetaDataDTO(@NonNull String name, @NonNull String type, @NonNull String ds,
                           List<Navigation> navigation, List<Component<?>> components, List<View> views) {
            this.name = name;
            this.type = type;
            this.ds = ds;
            this.navigation = navigation;
            this.components = components;
            this.views = views;
        }
    }

    /**
     * One node of a navigation tree: a required label, an optional argument map, an optional ITree
     * selection state and optional child nodes of the same type.
     */
    @Getter
    @ToString
    @EqualsAndHashCode
    final class Navigation {
        @NonNull private final String text;
        private final Map<String, Object> args;
        private final ITree itree;
        /**
         * Recursive field: equals, hashCode and toString descend through children, so their cost
         * grows with the whole subtree, and a node reachable from its own children would recurse
         * until the stack overflows.
         */
        private final List<Navigation> children;

        /**
         * Only text is null-checked; args, itree and children are stored as given, including null.
         */
        public Navigation(@NonNull String text, Map<String, Object> args, ITree itree, List<Navigation> children) {
            this.text = text;
            this.args = args;
            this.itree = itree;
            this.children = children;
        }
    }

    /**
     * Wraps a single required State, so the JSON has an "itree" object containing a "state" object
     * rather than a flat flag on the navigation node.
     */
    @Getter
    @ToString
    @EqualsAndHashCode
    final class ITree {
        @NonNull
        private final State state;

        /**
         * Rejects a null State through Lombok's inserted check before assigning.
         */
        public ITree(@NonNull State state) {
            this.state = state;
        }

    }


    /**
     * Selection flag held as a Boolean wrapper. Lombok names its getter getSelected() rather than
     * isSelected(), because the is-prefix is used only for primitive boolean, and the JSON key is
     * "selected".
     */
    @Getter
    @ToString
    @EqualsAndHashCode
    final class State {
        @NonNull private final Boolean selected;

        public State(@NonNull Boolean selected) {
            this.selected = selected;
        }
    }

    interface Component<T extends OptionsInterface.OptionsDTO> {
        @NonNull String getId();
        @NonNull String getName();
        @JsonProperty(DATA_ATTRIBUTE_NAME) String getDataAttributeName();
        @NonNull ComponentArgs<T> getArgs();
        @JsonProperty(DATA_MODEL_TYPE) @NonNull String getDataModelType();
        @JsonProperty(DATA_MODEL_ARGS) @NonNull DataModelArgsInterface.DataModelArgsDTO getDataModelArgs();
        /**
         * May return null, since every implementation accepts timeModes without a null check.
         */
        @JsonProperty(TIME_MODES) List<String> getTimeModes();
    }

    /**
     * Component whose args carry TimeSeriesOptionsDTO. Besides the interface properties, it adds a
     * required dataModelBehaviour and an optional size list; unlike most chart classes below, it
     * has no filters field.
     */
    @Getter
    @ToString
    @EqualsAndHashCode
    final class TimeSeriesComponent implements Component<OptionsInterface.TimeSeriesOptionsDTO> {

        @NonNull private final String id;
        @NonNull private final String name;
        @JsonProperty(DATA_ATTRIBUTE_NAME) private final String dataAttributeName;
        @NonNull private final ComponentArgs<OptionsInterface.TimeSeriesOptionsDTO> args;
        @JsonProperty(DATA_MODEL_TYPE) @NonNull private final String dataModelType;
        @JsonProperty(DATA_MODEL_BEHAVIOUR) @NonNull private final String dataModelBehaviour;
        @JsonProperty(DATA_MODEL_ARGS) @NonNull private final DataModelArgsInterface.DataModelArgsDTO dataModelArgs;
        @JsonProperty(TIME_MODES) private final List<String> timeModes;
        /**
         * Unannotated, so it is serialized under the plain key "size". The list is not validated,
         * so its length and values are whatever the caller supplied.
         */
        private final List<Double> size;

        public TimeSeriesComponent(@NonNull String id, @NonNull String name, String dataAttributeName, @NonNull ComponentArgs<OptionsInterface.TimeSeriesOptionsDTO> args, @NonNull String dataModelType, @NonNull String dataModelBehaviour, @NonNull DataModelArgsInterface.DataModelArgsDTO dataModelArgs, List<String> timeModes, List<Double> size) {
            this.id = id;
            this.name = name;
            this.dataAttributeName = dataAttributeName;
            this.args = args;
            this.dataModelType = dataModelType;
            this.dataModelBehaviour = dataModelBehaviour;
            this.dataModelArgs = dataModelArgs;
            this.timeModes = timeModes;
            this.size = size;
        }
    }
    /**
     * Same shape as TimeSeriesComponent but bound to CompBarChartOptionsDTO, so a ComponentArgs
     * built for another options type will not compile as its args.
     */
    @Getter
    @ToString
    @EqualsAndHashCode
    final class CompBarChartComponent implements Component<OptionsInterface.CompBarChartOptionsDTO> {
        @NonNull private final String id;
        @NonNull private final String name;
        @JsonProperty(DATA_ATTRIBUTE_NAME) private final String dataAttributeName;
        @NonNull private final ComponentArgs<OptionsInterface.CompBarChartOptionsDTO> args;
        @JsonProperty(DATA_MODEL_TYPE) @NonNull private final String dataModelType;
        @JsonProperty(DATA_MODEL_BEHAVIOUR) @NonNull private final String dataModelBehaviour;
        @JsonProperty(DATA_MODEL_ARGS) @NonNull private final DataModelArgsInterface.DataModelArgsDTO dataModelArgs;
        @JsonProperty(TIME_MODES) private final List<String> timeModes;
        private final List<Double> size;


        public CompBarChartComponent(@NonNull String id, @NonNull String name, String dataAttributeName, @NonNull ComponentArgs<OptionsInterface.CompBarChartOptionsDTO> args, @NonNull String dataModelType, @NonNull String dataModelBehaviour, @NonNull DataModelArgsInterface.DataModelArgsDTO dataModelArgs, List<String> timeModes, List<Double> size) {
            this.id = id;
            this.name = name;
            this.dataAttributeName = dataAttributeName;
            this.args = args;
            this.dataModelType = dataModelType;
            this.dataModelBehaviour = dataModelBehaviour;
            this.dataModelArgs = dataModelArgs;
            this.timeModes = timeModes;
            this.size = size;
        }
    }

    /**
     * Unlike the two classes above, this bar chart also carries an optional filters value,
     * serialized under the plain key "filters".
     */
    @Getter
    @ToString
    @EqualsAndHashCode
    final class ColumnBarChartComponent implements Component<OptionsInterface.ColumnBarChartOptionsDTO> {
        @NonNull private final String id;
        @NonNull private final String name;
        @JsonProperty(DATA_ATTRIBUTE_NAME) private final String dataAttributeName;
        @NonNull private final ComponentArgs<OptionsInterface.ColumnBarChartOptionsDTO> args;
        @JsonProperty(DATA_MODEL_TYPE) @NonNull private final String dataModelType;
        @JsonProperty(DATA_MODEL_BEHAVIOUR) @NonNull private final String dataModelBehaviour;
        @JsonProperty(DATA_MODEL_ARGS) @NonNull private final DataModelArgsInterface.DataModelArgsDTO dataModelArgs;
        /**
         * Not part of the Component interface, so it is reachable only through the concrete
         * class's getFilters().
         */
        private final DataModelArgsInterface.FilterDTO filters;
        @JsonProperty(TIME_MODES) private final List<String> timeModes;
        private final List<Double> size;


        /**
         * filters, timeModes, size and dataAttributeName may be null; a null filters is stored
         * and, by Jackson's default inclusion, written out as null.
         */
        public ColumnBarChartComponent(@NonNull String id, @NonNull String name, String dataAttributeName, @NonNull ComponentArgs<OptionsInterface.ColumnBarChartOptionsDTO> args, @NonNull String dataModelType, @NonNull String dataModelBehaviour, @NonNull DataModelArgsInterface.DataModelArgsDTO dataModelArgs, DataModelArgsInterface.FilterDTO filters, List<String> timeModes, List<Double> size) {
            this.id = id;
            this.name = name;
            this.dataAttributeName = dataAttributeName;
            this.args = args;
            this.dataModelType = dataModelType;
            this.dataModelBehaviour = dataModelBehaviour;
            this.dataModelArgs = dataModelArgs;
            this.filters = filters;
            this.timeModes = timeModes;
            this.size = size;
        }
    }

    /**
     * Horizontal bar variant with the same ten fields and null rules as ColumnBarChartComponent;
     * only its options type differs.
     */
    @Getter
    @ToString
    @EqualsAndHashCode
    final class HorizontalBarChartComponent implements Component<OptionsInterface.HorizontalBarChartOptionsDTO> {
        @NonNull private final String id;
        @NonNull private final String name;
        @JsonProperty(DATA_ATTRIBUTE_NAME) private final String dataAttributeName;
        @NonNull private final ComponentArgs<OptionsInterface.HorizontalBarChartOptionsDTO> args;
        @JsonProperty(DATA_MODEL_TYPE) @NonNull private final String dataModelType;
        @JsonProperty(DATA_MODEL_BEHAVIOUR) @NonNull private final String dataModelBehaviour;
        @JsonProperty(DATA_MODEL_ARGS) @NonNull private final DataModelArgsInterface.DataModelArgsDTO dataModelArgs;
        private final DataModelArgsInterface.FilterDTO filters;
        @JsonProperty(TIME_MODES) private final List<String> timeModes;
        private final List<Double> size;


        public HorizontalBarChartComponent(@NonNull String id, @NonNull String name, String dataAttributeName,
                                           @NonNull ComponentArgs<OptionsInterface.HorizontalBarChartOptionsDTO> args,
                                           @NonNull String dataModelType, @NonNull String dataModelBehaviour,
                                           @NonNull DataModelArgsInterface.DataModelArgsDTO dataModelArgs,
                                           DataModelArgsInterface.FilterDTO filters, List<String> timeModes, List<Double> size) {
            this.id = id;
            this.name = name;
            this.dataAttributeName = dataAttributeName;
            this.args = args;
            this.dataModelType = dataModelType;
            this.dataModelBehaviour = dataModelBehaviour;
            this.dataModelArgs = dataModelArgs;
            this.filters = filters;
            this.timeModes = timeModes;
            this.size = size;
        }
    }

    /**
     * Tab-table variant bound to CustomizedTableTabOptionsDTO; its fields and null rules match
     * ColumnBarChartComponent.
     */
    @Getter
    @ToString
    @EqualsAndHashCode
    final class TableTabsComponent implements Component<OptionsInterface.CustomizedTableTabOptionsDTO> {
        @NonNull private final String id;
        @NonNull private final String name;
        @JsonProperty(DATA_ATTRIBUTE_NAME) private final String dataAttributeName;
        @NonNull private final ComponentArgs<OptionsInterface.CustomizedTableTabOptionsDTO> args;
        @JsonProperty(DATA_MODEL_TYPE) @NonNull
        private final String dataModelType;
        @JsonProperty(DATA_MODEL_BEHAVIOUR) @NonNull private final String dataModelBehaviour;
        @JsonProperty(DATA_MODEL_ARGS) @NonNull private final DataModelArgsInterface.DataModelArgsDTO dataModelArgs;
        private final DataModelArgsInterface.FilterDTO filters;
        @JsonProperty(TIME_MODES) private final List<String> timeModes;
        private final List<Double> size;


        public TableTabsComponent(@NonNull String id, @NonNull String name, String dataAttributeName,
                                  @NonNull ComponentArgs<OptionsInterface.CustomizedTableTabOptionsDTO> args,
                                  @NonNull String dataModelType, @NonNull String dataModelBehaviour,
                                  @NonNull DataModelArgsInterface.DataModelArgsDTO dataModelArgs,
                                  DataModelArgsInterface.FilterDTO filters, List<String> timeModes, List<Double> size) {
            this.id = id;
            this.name = name;
            this.dataAttributeName = dataAttributeName;
            this.args = args;
            this.dataModelType = dataModelType;
            this.dataModelBehaviour = dataModelBehaviour;
            this.dataModelArgs = dataModelArgs;
            this.filters = filters;
            this.timeModes = timeModes;
            this.size = size;
        }
    }

    /**
     * List variant bound to DataListOptionsDTO, with the same ten fields and null rules as
     * ColumnBarChartComponent.
     */
    @Getter
    @ToString
    @EqualsAndHashCode
    final class DataListComponent implements Component<OptionsInterface.DataListOptionsDTO> {
        @NonNull private final String id;
        @NonNull private final String name;
        @JsonProperty(DATA_ATTRIBUTE_NAME) private final String dataAttributeName;
        @NonNull private final ComponentArgs<OptionsInterface.DataListOptionsDTO> args;
        @JsonProperty(DATA_MODEL_TYPE) @NonNull private final String dataModelType;
        @JsonProperty(DATA_MODEL_BEHAVIOUR) @NonNull private final String dataModelBehaviour;
        @JsonProperty(DATA_MODEL_ARGS) @NonNull private final DataModelArgsInterface.DataModelArgsDTO dataModelArgs;
        private final DataModelArgsInterface.FilterDTO filters;
        @JsonProperty(TIME_MODES) private final List<String> timeModes;
        private final List<Double> size;


        public DataListComponent(@NonNull String id, @NonNull String name, String dataAttributeName,
                                 @NonNull ComponentArgs<OptionsInterface.DataListOptionsDTO> args,
                                 @NonNull String dataModelType, @NonNull String dataModelBehaviour,
                                 @NonNull DataModelArgsInterface.DataModelArgsDTO dataModelArgs,
                                 DataModelArgsInterface.FilterDTO filters, List<String> timeModes, List<Double> size) {
            this.id = id;
            this.name = name;
            this.dataAttributeName = dataAttributeName;
            this.args = args;
            this.dataModelType = dataModelType;
            this.dataModelBehaviour = dataModelBehaviour;
            this.dataModelArgs = dataModelArgs;
            this.filters = filters;
            this.timeModes = timeModes;
            this.size = size;
        }
    }

    /**
     * Table-with-bar-chart variant bound to TableBarChartOptionsDTO, with the same ten fields and
     * null rules.
     */
    @Getter
    @ToString
    @EqualsAndHashCode
    final class TableBarChartComponent implements Component<OptionsInterface.TableBarChartOptionsDTO> {
        @NonNull private final String id;
        @NonNull private final String name;
        @JsonProperty(DATA_ATTRIBUTE_NAME) private final String dataAttributeName;
        @NonNull private final ComponentArgs<OptionsInterface.TableBarChartOptionsDTO> args;
        @JsonProperty(DATA_MODEL_TYPE) @NonNull private final String dataModelType;
        @JsonProperty(DATA_MODEL_BEHAVIOUR) @NonNull private final String dataModelBehaviour;
        @JsonProperty(DATA_MODEL_ARGS) @NonNull private final DataModelArgsInterface.DataModelArgsDTO dataModelArgs;
        private final DataModelArgsInterface.FilterDTO filters;
        @JsonProperty(TIME_MODES) private final List<String> timeModes;
        private final List<Double> size;


        public TableBarChartComponent(@NonNull String id, @NonNull String name, String dataAttributeName,
                                      @NonNull ComponentArgs<OptionsInterface.TableBarChartOptionsDTO> args,
                                      @NonNull String dataModelType, @NonNull String dataModelBehaviour,
                                      @NonNull DataModelArgsInterface.DataModelArgsDTO dataModelArgs,
                                      DataModelArgsInterface.FilterDTO filters, List<String> timeModes, List<Double> size) {
            this.id = id;
            this.name = name;
            this.dataAttributeName = dataAttributeName;
            this.args = args;
            this.dataModelType = dataModelType;
            this.dataModelBehaviour = dataModelBehaviour;
            this.dataModelArgs = dataModelArgs;
            this.filters = filters;
            this.timeModes = timeModes;
            this.size = size;
        }
    }

    /**
     * Data-view-tab variant bound to DataViewTabOptionsDTO, with the same ten fields and null
     * rules.
     */
    @Getter
    @ToString
    @EqualsAndHashCode
    final class DataViewTabComponent implements Component<OptionsInterface.DataViewTabOptionsDTO> {
        @NonNull private final String id;
        @NonNull private final String name;
        @JsonProperty(DATA_ATTRIBUTE_NAME) private final String dataAttributeName;
        @NonNull private final ComponentArgs<OptionsInterface.DataViewTabOptionsDTO> args;
        @JsonProperty(DATA_MODEL_TYPE) @NonNull private final String dataModelType;
        @JsonProperty(DATA_MODEL_BEHAVIOUR) @NonNull private final String dataModelBehaviour;
        @JsonProperty(DATA_MODEL_ARGS) @NonNull private final DataModelArgsInterface.DataModelArgsDTO dataModelArgs;
        private final DataModelArgsInterface.FilterDTO filters;
        @JsonProperty(TIME_MODES) private final List<String> timeModes;
        private final List<Double> size;


        public DataViewTabComponent(@NonNull String id, @NonNull String name, String dataAttributeName,
                                    @NonNull ComponentArgs<OptionsInterface.DataViewTabOptionsDTO> args,
                                    @NonNull String dataModelType, @NonNull String dataModelBehaviour,
                                    @NonNull DataModelArgsInterface.DataModelArgsDTO dataModelArgs,
                                    DataModelArgsInterface.FilterDTO filters, List<String> timeModes, List<Double> size) {
            this.id = id;
            this.name = name;
            this.dataAttributeName = dataAttributeName;
            this.args = args;
            this.dataModelType = dataModelType;
            this.dataModelBehaviour = dataModelBehaviour;
            this.dataModelArgs = dataModelArgs;
            this.filters = filters;
            this.timeModes = timeModes;
            this.size = size;
        }
    }

    /**
     * Heat-map variant bound to HeatMapOptionsDTO, with the same ten fields and null rules.
     */
    @Getter
    @ToString
    @EqualsAndHashCode
    final class HeatMapComponent implements Component<OptionsInterface.HeatMapOptionsDTO> {
        @NonNull private final String id;
        @NonNull private final String name;
        @JsonProperty(DATA_ATTRIBUTE_NAME) private final String dataAttributeName;
        @NonNull private final ComponentArgs<OptionsInterface.HeatMapOptionsDTO> args;
        @JsonProperty(DATA_MODEL_TYPE) @NonNull private final String dataModelType;
        @JsonProperty(DATA_MODEL_BEHAVIOUR) @NonNull private final String dataModelBehaviour;
        @JsonProperty(DATA_MODEL_ARGS) @NonNull private final DataModelArgsInterface.DataModelArgsDTO dataModelArgs;
        private final DataModelArgsInterface.FilterDTO filters;
        @JsonProperty(TIME_MODES) private final List<String> timeModes;
        private final List<Double> size;


        public HeatMapComponent(@NonNull String id, @NonNull String name, String dataAttributeName,
                                @NonNull ComponentArgs<OptionsInterface.HeatMapOptionsDTO> args,
                                @NonNull String dataModelType, @NonNull String dataModelBehaviour,
                                @NonNull DataModelArgsInterface.DataModelArgsDTO dataModelArgs,
                                DataModelArgsInterface.FilterDTO filters, List<String> timeModes, List<Double> size) {
            this.id = id;
            this.name = name;
            this.dataAttributeName = dataAttributeName;
            this.args = args;
            this.dataModelType = dataModelType;
            this.dataModelBehaviour = dataModelBehaviour;
            this.dataModelArgs = dataModelArgs;
            this.filters = filters;
            this.timeModes = timeModes;
            this.size = size;
        }
    }

    /**
     * Smallest component: it holds only the seven interface properties, with no
     * dataModelBehaviour, filters or size, so its JSON has none of those keys.
     */
    @Getter
    @ToString
    @EqualsAndHashCode
    final class ScatterPlotComponent implements Component<OptionsInterface.ScatterPlotOptionsDTO> {
        @NonNull private final String id;
        @NonNull private final String name;
        @JsonProperty(DATA_ATTRIBUTE_NAME) private final String dataAttributeName;
        @NonNull private final ComponentArgs<OptionsInterface.ScatterPlotOptionsDTO> args;
        @JsonProperty(DATA_MODEL_TYPE) @NonNull private final String dataModelType;
        @JsonProperty(DATA_MODEL_ARGS) @NonNull private final DataModelArgsInterface.DataModelArgsDTO dataModelArgs;
        @JsonProperty(TIME_MODES) private final List<String> timeModes;


        /**
         * Five required parameters are null-checked here; dataAttributeName and timeModes may be
         * null.
         */
        public ScatterPlotComponent(@NonNull String id, @NonNull String name, String dataAttributeName,
                                    @NonNull ComponentArgs<OptionsInterface.ScatterPlotOptionsDTO> args,
                                    @NonNull String dataModelType,
                                    @NonNull DataModelArgsInterface.DataModelArgsDTO dataModelArgs,
                                    List<String> timeModes) {
            this.id = id;
            this.name = name;
            this.dataAttributeName = dataAttributeName;
            this.args = args;
            this.dataModelType = dataModelType;
            this.dataModelArgs = dataModelArgs;
            this.timeModes = timeModes;
        }
    }
    /**
     * Wrapper that ties a component to its options type; the bound on T keeps anything that is not
     * an OptionsDTO out of it.
     */
    @Getter
    @ToString
    @EqualsAndHashCode
    final class ComponentArgs<T extends OptionsInterface.OptionsDTO> {
        private final T options;
        public ComponentArgs(T options) {
            this.options = options;
        }
    }

    /**
     * Named view with an id, a type and a spec map from string keys to lists of arbitrary objects;
     * none of the four is required.
     */
    @Getter
    @ToString
    @EqualsAndHashCode
    final class View {
        private final String name;
        @JsonProperty(VIEW_ID) private final String viewId;
        @JsonProperty(VIEW_TYPE) private final String viewType;
        /**
         * Values are List<Object>, so equals and hashCode compare elements by their own equals;
         * elements without value equality make two Views unequal even when they print the same.
         */
        @JsonProperty(VIEW_SPEC) private final Map<String, List<Object>> viewSpec;

        /**
         * All four references are stored as given; the map and its lists are not copied, so later
         * changes by the caller alter this View.
         */
        public View(String name, String viewId, String viewType, Map<String, List<Object>> viewSpec) {
            this.name = name;
            this.viewId = viewId;
            this.viewType = viewType;
            this.viewSpec = viewSpec;
        }
    }

}
