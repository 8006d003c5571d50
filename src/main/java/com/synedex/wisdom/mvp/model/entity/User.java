/*
 * Holds one user from the user list reply; Gson maps the JSON key avatar_url onto avatarUrl, and
 * id and login match their JSON keys by name.
 */
package com.synedex.wisdom.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 用户列表 (/api/users) 的一项: id, login, avatar_url
 */
public class User {

    private int id;
    private String login;
    @SerializedName("avatar_url")
    private String avatarUrl;

    public User(int id, String login, String avatarUrl) {
        this.id = id;
        this.login = login;
        this.avatarUrl = avatarUrl;
    }

    public int getId() {
        return id;
    }

    public String getLogin() {
        return login;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }
}
