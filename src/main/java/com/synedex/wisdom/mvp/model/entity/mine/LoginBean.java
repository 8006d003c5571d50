package com.synedex.wisdom.mvp.model.entity.mine;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Transient;

import java.util.List;

/**
 * 登录用户信息 (登录接口的 data), 本地保存一份
 */
@Entity
public class LoginBean {

    /**
     * 本地主键 (自增); 服务器的 id 另存, 所以 save() 总是新增一行
     */
    @Id(autoincrement = true)
    private Long dbId;
    /**
     * 用户 id
     */
    private Long id;
    /**
     * 登录账号 (工号)
     */
    private String account;
    private String token;
    private String name;
    /**
     * 性别: 1 男, 其他 女
     */
    private int gender;
    private String mobile;
    private String email;
    /**
     * 职务
     */
    private String dutyName;
    private Long departmentId;
    private String departmentCode;
    private String departmentName;
    private Long orgId;
    private String orgCode;
    private String orgName;

    /**
     * 登录返回的权限资源; 不存入本表, 由 LoginModel 另存到 LoginResourceBean 表
     */
    @Transient
    private List<LoginResourceBean> resourceVOs;

    @Generated
    public LoginBean(Long dbId, Long id, String account, String token, String name, int gender, String mobile, String email, String dutyName, Long departmentId, String departmentCode, String departmentName, Long orgId, String orgCode, String orgName) {
        this.dbId = dbId;
        this.id = id;
        this.account = account;
        this.token = token;
        this.name = name;
        this.gender = gender;
        this.mobile = mobile;
        this.email = email;
        this.dutyName = dutyName;
        this.departmentId = departmentId;
        this.departmentCode = departmentCode;
        this.departmentName = departmentName;
        this.orgId = orgId;
        this.orgCode = orgCode;
        this.orgName = orgName;
    }

    @Generated
    public LoginBean() {
    }

    public Long getDbId() {
        return this.dbId;
    }

    public void setDbId(Long dbId) {
        this.dbId = dbId;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getAccount() {
        return this.account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getToken() {
        return this.token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getGender() {
        return this.gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getMobile() {
        return this.mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getEmail() {
        return this.email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getDutyName() {
        return this.dutyName;
    }

    public void setDutyName(String dutyName) {
        this.dutyName = dutyName;
    }

    public Long getDepartmentId() {
        return this.departmentId;
    }

    public void setDepartmentId(Long departmentId) {
        this.departmentId = departmentId;
    }

    public String getDepartmentCode() {
        return this.departmentCode;
    }

    public void setDepartmentCode(String departmentCode) {
        this.departmentCode = departmentCode;
    }

    public String getDepartmentName() {
        return this.departmentName;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public Long getOrgId() {
        return this.orgId;
    }

    public void setOrgId(Long orgId) {
        this.orgId = orgId;
    }

    public String getOrgCode() {
        return this.orgCode;
    }

    public void setOrgCode(String orgCode) {
        this.orgCode = orgCode;
    }

    public String getOrgName() {
        return this.orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public List<LoginResourceBean> getResourceVOs() {
        return this.resourceVOs;
    }

    public void setResourceVOs(List<LoginResourceBean> resourceVOs) {
        this.resourceVOs = resourceVOs;
    }
}
