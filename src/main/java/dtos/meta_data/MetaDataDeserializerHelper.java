/*
 * Holds Jackson deserializers that choose a concrete DTO class from a discriminator string in the
 * JSON object. Each one reads the whole object into a tree and takes one text field from it:
 * componentType for sub-tabs, name for components. A switch over the string constants declared
 * here then picks the class, and the same tree is bound again into that class. An unmatched value
 * ends in IllegalStateException, so a new subtype needs both a constant and a switch case.
 */
package dtos.meta_data;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.module.paramnames.ParameterNamesModule;

import dtos.meta_data.MetaDataDTOs.ColumnBarChartComponent;
import dtos.meta_data.MetaDataDTOs.CompBarChartComponent;
import dtos.meta_data.MetaDataDTOs.Component;
import dtos.meta_data.MetaDataDTOs.DataListComponent;
import dtos.meta_data.MetaDataDTOs.DataViewTabComponent;
import dtos.meta_data.MetaDataDTOs.HeatMapComponent;
import dtos.meta_data.MetaDataDTOs.HorizontalBarChartComponent;
import dtos.meta_data.MetaDataDTOs.ScatterPlotComponent;
import dtos.meta_data.MetaDataDTOs.TableBarChartComponent;
import dtos.meta_data.MetaDataDTOs.TableTabsComponent;
import dtos.meta_data.MetaDataDTOs.TimeSeriesComponent;
import dtos.meta_data.OptionsInterface.DataViewSubTabDTO;
import dtos.meta_data.OptionsInterface.DrillDownDataViewSubTabDTO;
import dtos.meta_data.OptionsInterface.TableDataViewSubTabDTO;
import dtos.meta_data.OptionsInterface.XYChartDataViewSubTabDTO;

import java.io.IOException;

public interface MetaDataDeserializerHelper {
	/**
	 * JSON property whose text selects the Component subclass in ComponentDeserializer.
	 */
	public static final String COMPONENT_NAME = "name";
	
	/**
	 * JSON property whose text selects the sub-tab DTO class in DataViewSubTabDTODeserializer.
	 */
	public static final String COMPONENT_TYPE = "componentType";
  
	/**
	 * Discriminator values are compared case-sensitively by the switch, so "table" would not match
	 * TABLE.
	 */
	public static final String XY_CHART = "XY_CHART";
	
	public static final String DRILLDOWN = "DRILLDOWN";
	
	public static final String TABLE = "TABLE";
	
	
	@SuppressWarnings("rawtypes")
	public static class DataViewSubTabDTODeserializer extends JsonDeserializer<DataViewSubTabDTO<?>>{
		/**
		 * A plain mapper with no modules registered, created once per deserializer instance.
		 * Neither the tree read nor the binding of the concrete class uses the caller's mapper
		 * settings.
		 */
		ObjectMapper objectMapper = new ObjectMapper();
	  
	   @Override
	  public DataViewSubTabDTO<?> deserialize(JsonParser p, DeserializationContext ctxt) throws IOException, JsonProcessingException {
        // Reading a tree consumes the whole object, so the discriminator can be inspected before
        // any target class is chosen.
        JsonNode node = objectMapper.readTree(p);
        // The componentType field must be present: a missing field makes get return null, and
        // asText is then called on null.
        String componentType = node.get(COMPONENT_TYPE).asText();
        DataViewSubTabDTO<?> dataViewSubTabDTO = null;
      
        switch(componentType) {

          case TABLE:
          	// traverse() opens a fresh parser over the buffered tree, so the concrete class binds
          	// from the start of the object and the original stream is not read again.
          	dataViewSubTabDTO = objectMapper.readValue(node.traverse(), TableDataViewSubTabDTO.class);
          break;
          case DRILLDOWN:
	        	dataViewSubTabDTO = objectMapper.readValue(node.traverse(), DrillDownDataViewSubTabDTO.class);
          break;
          case XY_CHART:
          	dataViewSubTabDTO = objectMapper.readValue(node.traverse(), XYChartDataViewSubTabDTO.class);
          break;
          default: 
          	// Any componentType other than the three constants is rejected rather than returned as
          	// null.
          	throw new IllegalStateException("ComponentType: " + componentType + "does not found");
        }
        return dataViewSubTabDTO;
      }
	}
	
	/**
	 * Component name values matched exactly against the JSON name field. Several of them can lead
	 * to one DTO class.
	 */
	public static final String TIME_SERIES_COMPONENT_NAME = "mo-wgt-amtimeserieschart-number";
	
	public static final String COMP_BAR_CHART_COMPONENT_NAME = "mo-wgt-modulecompbarchart";
	
	public static final String HORIZONTAL_BAR_CHART_COMPONENT_NAME = "mo-wgt-amhorizontalcustomizedbarchart";
	
	public static final String CUSTOMIZED_DATA_LIST_COMPONENT_NAME = "mo-wgt-customized-data-list";
	
	public static final String POPOVER_DATA_LIST_COMPONENT_NAME = "mo-wgt-popover-data-list";
	
	public static final String FLEX_LIST_SLIDER_COMPONENT_NAME = "mo-wgt-mutiple-flex-list-slider";
	
	public static final String TABLE_TABS_COMPONENT_NAME = "mo-wgt-amcustomizedtabletabs";
	
	public static final String COLUMN_BAR_CHART_COMPONENT_NAME = "mo-wgt-stackcolumnbarchart";
	
	public static final String TABLE_BAR_CHART_COMPONENT_NAME = "mo-wgt-amcustomizedtablebarchart";
	
	public static final String DATA_VIEW_TAB_COMPONENT_NAME = "mo-wgt-data-view-tabs";
	
	public static final String SCATTER_PLOT_COMPONENT_NAME = "mo-wgt-am-scatter-plot";
	
	public static final String HEAT_MAP_COMPONENT_NAME = "mo-heatmap-wgt";
	
	public static class ComponentDeserializer extends JsonDeserializer<Component<?>>{
		/**
		 * The ParameterNamesModule lets this mapper bind through constructor parameters by their
		 * compiled names.
		 */
		ObjectMapper objectMapper = new ObjectMapper().registerModule(new ParameterNamesModule());
		
		@Override
		public Component<?> deserialize(JsonParser p, DeserializationContext ctx) throws IOException, JsonProcessingException{
			// The whole object is buffered as a tree so the "name" discriminator can be read
			// before choosing a target class. The body is then bound by this class's own
			// ObjectMapper (with ParameterNamesModule), not by the caller's mapper and settings.
			JsonNode envelope = p.getCodec().readTree(p);
			
			// Like componentType above, name must be present, or asText is called on null.
			String componentName = envelope.get(COMPONENT_NAME).asText();
			Component<?> component = null;
			
			switch (componentName) {
			case TIME_SERIES_COMPONENT_NAME:
				component = objectMapper.readValue(envelope.traverse(), TimeSeriesComponent.class);
			break;
			case COMP_BAR_CHART_COMPONENT_NAME:
				component = objectMapper.readValue(envelope.traverse(), CompBarChartComponent.class);
			break;
			case HORIZONTAL_BAR_CHART_COMPONENT_NAME:
				component = objectMapper.readValue(envelope.traverse(), HorizontalBarChartComponent.class);
				break;
			// These three names fall through to a single case, so each of them is bound as a
			// DataListComponent.
			case CUSTOMIZED_DATA_LIST_COMPONENT_NAME:
			case POPOVER_DATA_LIST_COMPONENT_NAME:
			case FLEX_LIST_SLIDER_COMPONENT_NAME:
				component = objectMapper.readValue(envelope.traverse(), DataListComponent.class);
			break;
			case TABLE_TABS_COMPONENT_NAME:
				component = objectMapper.readValue(envelope.traverse(), TableTabsComponent.class);
			break;
			case COLUMN_BAR_CHART_COMPONENT_NAME:
				component = objectMapper.readValue(envelope.traverse(), ColumnBarChartComponent.class);
			break;
			case TABLE_BAR_CHART_COMPONENT_NAME:
				component = objectMapper.readValue(envelope.traverse(), TableBarChartComponent.class);
			break;
			case DATA_VIEW_TAB_COMPONENT_NAME:
				component = objectMapper.readValue(envelope.traverse(), DataViewTabComponent.class);
			break;
			case SCATTER_PLOT_COMPONENT_NAME:
				component = objectMapper.readValue(envelope.traverse(), ScatterPlotComponent.class);
			break;
			case HEAT_MAP_COMPONENT_NAME:
				component = objectMapper.readValue(envelope.traverse(), HeatMapComponent.class);
			break;
			// An unlisted name, such as a new widget with no constant here, fails the whole read
			// instead of producing a null component.
			default:
				throw new IllegalStateException("Component name: " + componentName + "does not found");
			}
			return component;
		}
	}
}
