/*
 * Collects the option types for dashboard widgets and for data-view sub tabs, each a Lombok data
 * class that Jackson reads through its unprefixed builder. Ten option classes implement the marker
 * OptionsDTO, so a component's args can hold any of them. Three sub tab classes implement
 * DataViewSubTabDTO, and each carries a componentType string. Plain Jackson cannot choose an
 * implementation of either interface by itself; the tests read sub tabs through a separately
 * registered deserializer that picks the class from componentType.
 */
package dtos.meta_data;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

public interface OptionsInterface {

    /**
     * Declares no methods; it only lets one field or type parameter accept any of the widget
     * option classes below.
     */
    interface OptionsDTO {
    }

    @Builder
    @Data
    @AllArgsConstructor
    @JsonDeserialize(builder = TimeSeriesOptionsDTO.TimeSeriesOptionsDTOBuilder.class)
    final class TimeSeriesOptionsDTO implements OptionsDTO {

        /**
         * With withPrefix empty, a JSON property binds to the builder method of the same name.
         * Lombok fills this declared builder with those methods and build(), so the body stays
         * empty.
         */
        @JsonPOJOBuilder(withPrefix = "")
        public static class TimeSeriesOptionsDTOBuilder {
        }
    }

    @Builder
    @Data
    @AllArgsConstructor
    @JsonDeserialize(builder = CompBarChartOptionsDTO.CompBarChartOptionsDTOBuilder.class)
    final class CompBarChartOptionsDTO implements OptionsDTO {

        @JsonPOJOBuilder(withPrefix = "")
        public static class CompBarChartOptionsDTOBuilder {
        }
    }

    @Builder
    @Data
    @AllArgsConstructor
    @JsonDeserialize(builder = ColumnBarChartOptionsDTO.ColumnBarChartOptionsDTOBuilder.class)
    final class ColumnBarChartOptionsDTO implements OptionsDTO {

        @JsonPOJOBuilder(withPrefix = "")
        public static class ColumnBarChartOptionsDTOBuilder {
        }
    }

    @Builder
    @Data
    @AllArgsConstructor
    @JsonDeserialize(builder = HorizontalBarChartOptionsDTO.HorizontalBarChartOptionsDTOBuilder.class)
    final class HorizontalBarChartOptionsDTO implements OptionsDTO {

        @JsonPOJOBuilder(withPrefix = "")
        public static class HorizontalBarChartOptionsDTOBuilder {
        }
    }

    @Builder
    @Data
    @AllArgsConstructor
    @JsonDeserialize(builder = CustomizedTableTabOptionsDTO.CustomizedTableTabOptionsDTOBuilder.class)
    final class CustomizedTableTabOptionsDTO implements OptionsDTO {

        @JsonPOJOBuilder(withPrefix = "")
        public static class CustomizedTableTabOptionsDTOBuilder {
        }
    }

    @Builder
    @Data
    @AllArgsConstructor
    @JsonDeserialize(builder = DataListOptionsDTO.DataListOptionsDTOBuilder.class)
    final class DataListOptionsDTO implements OptionsDTO {

        @JsonPOJOBuilder(withPrefix = "")
        public static class DataListOptionsDTOBuilder {
        }
    }

    @Builder
    @Data
    @AllArgsConstructor
    @JsonDeserialize(builder = TableBarChartOptionsDTO.TableBarChartOptionsDTOBuilder.class)
    final class TableBarChartOptionsDTO implements OptionsDTO {

        @JsonPOJOBuilder(withPrefix = "")
        public static class TableBarChartOptionsDTOBuilder {
        }
    }

    @Builder
    @Data
    @AllArgsConstructor
    @JsonDeserialize(builder = DataViewTabOptionsDTO.DataViewTabOptionsDTOBuilder.class)
    final class DataViewTabOptionsDTO implements OptionsDTO {

        @JsonPOJOBuilder(withPrefix = "")
        public static class DataViewTabOptionsDTOBuilder {
        }
    }

    @Builder
    @Data
    @AllArgsConstructor
    @JsonDeserialize(builder = HeatMapOptionsDTO.HeatMapOptionsDTOBuilder.class)
    final class HeatMapOptionsDTO implements OptionsDTO {

        @JsonPOJOBuilder(withPrefix = "")
        public static class HeatMapOptionsDTOBuilder {
        }
    }

    @Builder
    @Data
    @AllArgsConstructor
    @JsonDeserialize(builder = ScatterPlotOptionsDTO.ScatterPlotOptionsDTOBuilder.class)
    final class ScatterPlotOptionsDTO implements OptionsDTO {

        @JsonPOJOBuilder(withPrefix = "")
        public static class ScatterPlotOptionsDTOBuilder {
        }
    }

    /**
     * Reading JSON as this interface needs a deserializer that inspects componentType, like the
     * one registered in the caller's mapper; each implementation below stores that value.
     */
    interface DataViewSubTabDTO<T> {
    }

    @Builder
    @Data
    @AllArgsConstructor
    @JsonDeserialize(builder = TableDataViewSubTabDTO.TableDataViewSubTabDTOBuilder.class)
    final class TableDataViewSubTabDTO<T> implements DataViewSubTabDTO<T> {
        private final String componentType;

        /**
         * Has the same type parameter as its class, so Lombok can fill it as the generic builder
         * whose build() returns TableDataViewSubTabDTO<T>.
         */
        @JsonPOJOBuilder(withPrefix = "")
        public static class TableDataViewSubTabDTOBuilder<T> {
        }
    }

    @Builder
    @Data
    @AllArgsConstructor
    @JsonDeserialize(builder = DrillDownDataViewSubTabDTO.DrillDownDataViewSubTabDTOBuilder.class)
    final class DrillDownDataViewSubTabDTO<T> implements DataViewSubTabDTO<T> {
        private final String componentType;

        @JsonPOJOBuilder(withPrefix = "")
        public static class DrillDownDataViewSubTabDTOBuilder<T> {
        }
    }

    @Builder
    @Data
    @AllArgsConstructor
    @JsonDeserialize(builder = XYChartDataViewSubTabDTO.XYChartDataViewSubTabDTOBuilder.class)
    final class XYChartDataViewSubTabDTO<T> implements DataViewSubTabDTO<T> {
        private final String componentType;

        @JsonPOJOBuilder(withPrefix = "")
        public static class XYChartDataViewSubTabDTOBuilder<T> {
        }
    }
}
