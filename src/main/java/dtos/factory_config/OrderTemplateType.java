/*
 * Ways order template data can arrive: Excel file upload or API upload.
 */
package dtos.factory_config;

public enum OrderTemplateType {
    EXCEL_UPLOAD, API_UPLOAD
}
