package com.albenix.ronghancheng.feature.common;

/**
 * One uploaded file as the upload server reports it.
 */
public class FileUploadBean {

    private String fileRelativePath;
    private String fullPath;

    public String getFileRelativePath() {
        return fileRelativePath;
    }

    public String getFullPath() {
        return fullPath;
    }
}
