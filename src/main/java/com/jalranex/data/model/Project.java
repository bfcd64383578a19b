/*
 * Serializable project description from JSON; project_type fills projectLabel, while every other
 * field, the snake_case ones included, takes the key equal to its name.
 */
package com.jalranex.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Project implements Serializable {

    public int id;
    public String title;

    @SerializedName("project_url")
    public String project_url;

    @SerializedName("project_type")
    public String projectLabel;

    public String description;
    public String image;

    public String map_image;
    public String benefits_logo;
    public String key_figure_1;
    public String key_figure_2;
    public String vcs_logo;
}
