/*
 * Defines the keys and field descriptors of a factory template and how they are read from JSON. A
 * field key is either one of the fixed keys or a dynamic key that carries any other text.
 * FieldKeyDeserializer sends every JSON key string through FieldKey.Factory, which tries the fixed
 * keys first. @JsonValue writes any key back as its plain string. TemplateField is bound through
 * its Lombok builder, so its key property takes the same route.
 */
package dtos.factory_config;

import com.fasterxml.jackson.annotation.JsonValue;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;

import java.io.IOException;
import java.util.Arrays;
import java.util.Optional;

import lombok.Builder;
import lombok.Data;
import lombok.NonNull;

public interface TemplateObjects {
	
	/**
	 * Each constant carries the lower-case string used for it in JSON and in toString, so callers
	 * can treat fixed and dynamic keys alike through get().
	 */
	public enum FixedFieldKey implements FieldKey {
		PO("po"),
		ORDER_QTY("order_qty"),
		DELIVERY_DATE("delivery_date"),
		BUYER("buyer"), ORDER_REF("order_ref"),
		STYLE("style"),
		TOLERANCE("tolerance"),
		SO("so"),
		LI("li"),
		SIZE("size"),
		FACTORY("factory"),
		FACTORY_CODE("factory_code"),
		SEASON("season"),
		PRODUCT_CATEGORY_CODE("product_category_codee"),
		PRODUCT_CATEGORY("product_category"),
		PRODUCT_TYPE_CODE("product_type_code"),
		PRODUCT_TYPE("product_type"),
		SCHEDULE_NO("schedule_no"), 
		COLOR("color"), 
		DESTINATION_CODE("destination_code"), 
		DESTINATION("destination"), 
		ERP("erp"), 
		BUYER_CODE("buyer_code");
		
		private final String key;
		
		FixedFieldKey(String key) {
			this.key = key;
		}
		
		@Override
		public String toString() {
			return this.key;
		}
		
		@Override
		public String get() {
	    return this.key;
		}
		
		public static Optional<FixedFieldKey> fromString(@NonNull String fieldKeyString){
			return Arrays.stream(FixedFieldKey.values())
					.filter(key -> key.key.equalsIgnoreCase(fieldKeyString))
					.findFirst();
		}
	}
	
	public enum TFieldType { 
		DELIVERY_DATE, BCTX, VALUE, AUXILIARY;
	}
	
	public enum TDataType { 
		STRING, DATETIME, DOUBLE;
	}
	 
	public static class FieldKeyDeserializer extends JsonDeserializer<FieldKey>{
		public FieldKey deserialize(JsonParser p, DeserializationContext ctxt) throws IOException {
	    String rawFieldKey = p.readValueAs(String.class);
	    return FieldKey.Factory.fromString(rawFieldKey);
    }
	}
	
	@JsonDeserialize(using = FieldKeyDeserializer.class)
	public interface FieldKey{
		@JsonValue
		public String get();
		
		public static class Factory{
			/**
			 * For non-null input this never returns null: "PO" resolves to FixedFieldKey.PO, while
			 * "fabric" becomes a DynamicFieldKey holding "fabric" unchanged.
			 */
			public static FieldKey fromString(String fieldKeyString){
				Optional<FixedFieldKey> fixedFieldKey = FixedFieldKey.fromString(fieldKeyString);
				if (fixedFieldKey.isPresent())
					return fixedFieldKey.get();
				else
					return new DynamicFieldKey(fieldKeyString);
			}
		}
	}
	
	@Data
	public static final class DynamicFieldKey implements FieldKey{
		private final String key;
		
		@Override
		public String get() {
	    return this.key;
		}
		
	}
	
	@Data
	@Builder
	@JsonDeserialize(builder = TemplateField.TemplateFieldBuilder.class)
  public static final class TemplateField {
    private final FieldKey key;
    private final String display;
    private final TFieldType fieldType;
    private final TDataType dataType;
    private final Integer fieldOrder;
    private final Integer displayOrder;
    
    /**
     * The empty prefix lets Jackson match JSON properties to Lombok's builder methods, which are
     * named exactly like the fields and have no "with" prefix.
     */
    @JsonPOJOBuilder(withPrefix = "")
    public static class TemplateFieldBuilder {
    	
    }
  }

}
