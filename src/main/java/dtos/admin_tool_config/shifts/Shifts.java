/*
 * Defines immutable shift configuration objects read from JSON. A ShiftConfig lists Shift entries,
 * and each Shift pairs an overall TimeBlock with a display name, a display id and a list of
 * session TimeBlocks. Every class is built by Jackson through its Lombok builder and compares by
 * field values.
 */
package dtos.admin_tool_config.shifts;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

public interface Shifts {

    @Getter
    @ToString
    @Builder
    @EqualsAndHashCode
    @AllArgsConstructor
    @JsonDeserialize(builder = TimeBlock.TimeBlockBuilder.class)
    public static final class TimeBlock {
        /**
         * Start and end stay as unparsed strings; nothing here checks their format or that start
         * comes before end.
         */
        private final String start;
        private final String end;


        @JsonPOJOBuilder(withPrefix = "")
        public static class TimeBlockBuilder {
        }
    }

    @Getter
    @ToString
    @Builder
    @EqualsAndHashCode
    @AllArgsConstructor
    @JsonDeserialize(builder = Shift.ShiftBuilder.class)
    public static final class Shift {
        /**
         * This holds the span of the whole shift, kept apart from the list in sessionBlocks.
         */
        private final TimeBlock shift;
        private final String displayName;
        private final String displayId;
        private final List<TimeBlock> sessionBlocks;


        @JsonPOJOBuilder(withPrefix = "")
        public static class ShiftBuilder {
        }
    }

    @Getter
    @ToString
    @Builder
    @EqualsAndHashCode
    @AllArgsConstructor
    @JsonDeserialize(builder = ShiftConfig.ShiftConfigBuilder.class)
    public static final class ShiftConfig {
        private final List<Shift> shifts;

        @JsonPOJOBuilder(withPrefix = "")
        public static class ShiftConfigBuilder {
        }
    }

}
