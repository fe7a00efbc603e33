/*
 * Defines the data shapes of a company profile configuration exchanged as JSON through Jackson.
 * Three enums read and write fixed lowercase strings, and two immutable value classes are built
 * through Lombok builders that Jackson uses to deserialize them. CompanyProfileConfig optionally
 * nests a WIPInfo.
 */
package dtos.admin_tool_config.company_profile;

import com.fasterxml.jackson.annotation.JsonValue;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;

import java.math.BigDecimal;
import java.util.Date;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.NonNull;
import lombok.Value;

public interface CompanyProfile
{
    @AllArgsConstructor
    enum FactoryTimeZone
    {
        Colombo("Asia/Colombo"),
        Dhaka("Asia/Dhaka"),
        Vientiane("Asia/Vientiane");

        private final String timeZone;

        /**
         * Jackson writes and reads each constant as its zone ID rather than the constant name, so
         * Colombo appears as "Asia/Colombo".
         */
        @Override
        @JsonValue
        public String toString()
        {
            return timeZone;
        }
    }

    @AllArgsConstructor
    enum AnalyticsDataSource
    {
        DS3("ds3_analytics"),
        DS4("ds4_analytics"),
        DS5("ds5_analytics"),
        DS6("ds6_analytics");

        private final String dataSource;

        /**
         * Replaces every underscore in the JSON value, so DS3 yields "ds3 analytics".
         */
        public String displayName()
        {
            return toString().replaceAll("_", " ");
        }

        @Override
        @JsonValue
        public String toString()
        {
            return dataSource;
        }
    }

    @AllArgsConstructor
    enum RTTMethod
    {
        METHOD_1("method_1"),
        METHOD_2_1("method_2_1"),
        METHOD_2_2("method_2_2");

        private final String rttMethod;

        @Override
        @JsonValue
        public String toString()
        {
            return rttMethod;
        }
    }

    @Value
    @Builder
    @JsonDeserialize(builder = WIPInfo.WIPInfoBuilder.class)
    class WIPInfo
    {
        /**
         * Lombok adds null checks to the constructor that build() calls, so a missing required
         * field fails with NullPointerException.
         */
        @NonNull
        Date wipStartingDate;

        @NonNull
        String wipSettlementTime;

        /**
         * The empty prefix lets Jackson call builder methods named exactly like the JSON fields.
         */
        @JsonPOJOBuilder(withPrefix = "")
        public static class WIPInfoBuilder{}
    }

    @Value
    @Builder
    @JsonDeserialize(builder = CompanyProfileConfig.CompanyProfileConfigBuilder.class)
    class CompanyProfileConfig
    {
        @NonNull
        Date endDate;

        @NonNull
        String emailId;

        /**
         * Primitives left unset in JSON default to 0 and false.
         */
        int licences;

        @NonNull
        BigDecimal partitionNumber;

        boolean active;

        @NonNull
        String contactNumber;

        @NonNull
        FactoryTimeZone timeZone;

        @NonNull
        AnalyticsDataSource dataSource;

        @NonNull
        RTTMethod rttMethod;

        WIPInfo wipInfo;

        @JsonPOJOBuilder(withPrefix = "")
        public static class CompanyProfileConfigBuilder{}
    }
}
