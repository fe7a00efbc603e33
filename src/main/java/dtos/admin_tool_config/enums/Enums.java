/*
 * Groups the fixed value sets used by the admin tool configuration objects. Each enum overrides
 * toString and marks it @JsonValue, so Jackson writes a chosen string instead of the constant
 * name. For time zones, plan types, meta names and upload value types that string is a stored
 * constructor argument. For node types it is the constant name, and for categories it is the
 * lowercased name. NodeType adds nodeKey to build an id key for each hierarchy level, and Category
 * builds a spaced display name on top of its lowercased string.
 */
package dtos.admin_tool_config.enums;

import com.fasterxml.jackson.annotation.JsonValue;

import lombok.AllArgsConstructor;

public interface Enums {

    @AllArgsConstructor
    public enum FactoryTimeZone {
        /**
         * Each constant carries an IANA zone id, and that id is what gets serialized, e.g. Dhaka
         * becomes "Asia/Dhaka".
         */
        Colombo("Asia/Colombo"),
        Dhaka("Asia/Dhaka"),
        Vientiane("Asia/Vientiane");
        private final String timeZone;

        @JsonValue
        @Override
        public String toString() {
            return this.timeZone;
        }
    }


    public static enum DepartmentType {
        SEWING, FINISHING
    }


    public enum NodeType {
        TENANT, CLUSTER, FACTORY, PLANT, FLOOR, ZONE, DEPARTMENT, SECTION, LINE, STATION;

        public String nodeKey() {
            String key;
            // DEPARTMENT and LINE have fixed keys; every other level appends "_id" to its
            // lowercased name, e.g. FACTORY gives "factory_id" and STATION gives "station_id".
            switch (this) {
                case DEPARTMENT:
                    key = "dpt_id";
                    break;
                case LINE:
                    key = "module_id";
                    break;
                default:
                    key = this.toString().toLowerCase() + "_id";
                    break;
            }
            return key;
        }

        /**
         * Returns the plain constant name, e.g. "FACTORY".
         */
        @JsonValue
        @Override
        public String toString() {
            return super.toString();
        }
    }


    public enum PlanType {
        /**
         * The first argument is what toString and JSON yield, so C2_PLAN serializes as "f1_plan"
         * and WEEKLY_PLAN_WITH_COLUMNS as "weekly_plan2".
         */
        DAILY_PLAN("daily_plan", "Daily"),
        WEEKLY_PLAN("weekly_plan", "Weekly Plan"),
        WEEKLY_PLAN_WITH_COLUMNS("weekly_plan2", "Weekly Plan With Columns"),
        C1_PLAN("c1_plan", "C1 Plan"),
        C2_PLAN("f1_plan", "F1 Plan");

        private final String planType;
        private final String displayName;

        PlanType(String dbValue, String displayName) {
            this.planType = dbValue;
            this.displayName = displayName;
        }

        @JsonValue
        @Override
        public String toString() {
            return this.planType;
        }
    }

    public enum MetaName {
        PRODUCTION_PLAN("production_plan", "Production Plan"),
        FINISHING_PLAN("finishing_plan", "Finishing Plan"),
        ORDER_SEQUENCE_PLAN("order-sequence", "Order Sequence Plan"),
        OPS_GENERATE("ops-generate", "OPS Generate");
        private final String metaName;
        private final String displayName;

        MetaName(String metaName, String displayName) {
            this.metaName = metaName;
            this.displayName = displayName;
        }

        @JsonValue
        @Override
        public String toString() {
            return this.metaName;
        }
    }


    public enum PlanUploadValueType {
        STRING("string", "String"),
        DOUBLE("double", "double"),
        INT("int", "Integer"),
        /**
         * Serialized values come from the first argument, so DATE writes the capitalized "Date"
         * while the other constants write lowercase text.
         */
        DATE("Date", "Date");

        private final String asString;
        private final String asStringForPlanColumnView;

        PlanUploadValueType(String dbValue, String asStringForPlanColumnView) {
            this.asString = dbValue;
            this.asStringForPlanColumnView = asStringForPlanColumnView;
        }

        @JsonValue
        @Override
        public String toString() {
            return this.asString;
        }
    }


    public enum Category {
        PLAN_ITEM, AXILLARY, PLAN_VALUES, PLAN_DATETIME;
        public String displayName(){
            // Because toString is overridden to lowercase the name, this yields lowercase text,
            // e.g. PLAN_ITEM gives "plan item".
            return this.toString().replaceAll("_"," ");
        }

        @JsonValue
        @Override
        public String toString() {
            return super.toString().toLowerCase();
        }
    }


}
