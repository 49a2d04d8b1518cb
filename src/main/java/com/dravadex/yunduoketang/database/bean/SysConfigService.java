/*
 * Holds one record of system service settings: an id, fourteen Integer switches and one String
 * display name. Values come in through the all-arguments constructor or the setters and go out
 * through the getters unchanged. No method checks, converts or defaults anything. Every field is a
 * boxed type, so each one can be null, and null means "never set" rather than any number.
 */
package com.dravadex.yunduoketang.database.bean;

public class SysConfigService {
    /**
     * Long rather than long, so a new instance has a null id until one is assigned.
     */
    private Long id;
    /**
     * The switches are Integer, not int, so callers that unbox them into int must first guard
     * against null, or the unboxing throws a NullPointerException.
     */
    private Integer serviceOpenClass;         //开课
    private Integer serviceTiKu;             //题库
    private Integer serviceClassPackage;      //课程包
    private Integer serviceTeacher;           //老师
    private Integer serviceQA;                //答疑
    private Integer serviceMember;             //成员
    private Integer serviceMemberPage;             //成员页面
    private Integer serviceVideoDownLoad;             //视频下载
    private Integer serviceCustomExcel;             //定制导出
    private Integer serviceSchoolIndependence;             //分校独立
    private Integer serviceIntegral;             //积分
    /**
     * The only non-numeric field; it is stored exactly as given, so it may be null or empty.
     */
    private String serviceIntegralName;             //积分名称
    private Integer servicePromotion;             //推广
    private Integer couponsOpenflag;             //优惠券
    private Integer rechargecardOpenflag;             //充值卡
    private Integer serviceStudycard;             //学习卡

    /**
     * Arguments are assigned in field declaration order. Fourteen of the seventeen parameters
     * share the Integer type, so passing two of them in swapped positions still compiles and
     * silently stores each value in the wrong field. For example, swapping the serviceTiKu and
     * serviceClassPackage arguments would raise no error.
     */
    public SysConfigService(Long id, Integer serviceOpenClass, Integer serviceTiKu, Integer serviceClassPackage, Integer serviceTeacher, Integer serviceQA, Integer serviceMember, Integer serviceMemberPage, Integer serviceVideoDownLoad, Integer serviceCustomExcel, Integer serviceSchoolIndependence, Integer serviceIntegral, String serviceIntegralName, Integer servicePromotion, Integer couponsOpenflag, Integer rechargecardOpenflag, Integer serviceStudycard) {
        this.id = id;
        this.serviceOpenClass = serviceOpenClass;
        this.serviceTiKu = serviceTiKu;
        this.serviceClassPackage = serviceClassPackage;
        this.serviceTeacher = serviceTeacher;
        this.serviceQA = serviceQA;
        this.serviceMember = serviceMember;
        this.serviceMemberPage = serviceMemberPage;
        this.serviceVideoDownLoad = serviceVideoDownLoad;
        this.serviceCustomExcel = serviceCustomExcel;
        this.serviceSchoolIndependence = serviceSchoolIndependence;
        this.serviceIntegral = serviceIntegral;
        this.serviceIntegralName = serviceIntegralName;
        this.servicePromotion = servicePromotion;
        this.couponsOpenflag = couponsOpenflag;
        this.rechargecardOpenflag = rechargecardOpenflag;
        this.serviceStudycard = serviceStudycard;
    }

    /**
     * Leaves every field null; the setters must fill in any value that readers expect.
     */
    public SysConfigService() {
    }

    /**
     * Returns the stored reference as is, which is null until the constructor or setId supplies a
     * value.
     */
    public Long getId() {
        return id;
    }

    /**
     * Accepts null, which clears the id back to the unset state.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public Integer getServiceOpenClass() {
        return serviceOpenClass;
    }

    public void setServiceOpenClass(Integer serviceOpenClass) {
        this.serviceOpenClass = serviceOpenClass;
    }

    public Integer getServiceTiKu() {
        return serviceTiKu;
    }

    public void setServiceTiKu(Integer serviceTiKu) {
        this.serviceTiKu = serviceTiKu;
    }

    public Integer getServiceClassPackage() {
        return serviceClassPackage;
    }

    public void setServiceClassPackage(Integer serviceClassPackage) {
        this.serviceClassPackage = serviceClassPackage;
    }

    public Integer getServiceTeacher() {
        return serviceTeacher;
    }

    public void setServiceTeacher(Integer serviceTeacher) {
        this.serviceTeacher = serviceTeacher;
    }

    public Integer getServiceQA() {
        return serviceQA;
    }

    public void setServiceQA(Integer serviceQA) {
        this.serviceQA = serviceQA;
    }

    public Integer getServiceMember() {
        return serviceMember;
    }

    public void setServiceMember(Integer serviceMember) {
        this.serviceMember = serviceMember;
    }

    public Integer getServiceMemberPage() {
        return serviceMemberPage;
    }

    public void setServiceMemberPage(Integer serviceMemberPage) {
        this.serviceMemberPage = serviceMemberPage;
    }

    public Integer getServiceVideoDownLoad() {
        return serviceVideoDownLoad;
    }

    public void setServiceVideoDownLoad(Integer serviceVideoDownLoad) {
        this.serviceVideoDownLoad = serviceVideoDownLoad;
    }

    public Integer getServiceCustomExcel() {
        return serviceCustomExcel;
    }

    public void setServiceCustomExcel(Integer serviceCustomExcel) {
        this.serviceCustomExcel = serviceCustomExcel;
    }

    public Integer getServiceSchoolIndependence() {
        return serviceSchoolIndependence;
    }

    public void setServiceSchoolIndependence(Integer serviceSchoolIndependence) {
        this.serviceSchoolIndependence = serviceSchoolIndependence;
    }

    public Integer getServiceIntegral() {
        return serviceIntegral;
    }

    public void setServiceIntegral(Integer serviceIntegral) {
        this.serviceIntegral = serviceIntegral;
    }

    /**
     * May return null when no name was supplied; callers that display it need their own fallback.
     */
    public String getServiceIntegralName() {
        return serviceIntegralName;
    }

    public void setServiceIntegralName(String serviceIntegralName) {
        this.serviceIntegralName = serviceIntegralName;
    }

    public Integer getServicePromotion() {
        return servicePromotion;
    }

    public void setServicePromotion(Integer servicePromotion) {
        this.servicePromotion = servicePromotion;
    }

    public Integer getCouponsOpenflag() {
        return couponsOpenflag;
    }

    public void setCouponsOpenflag(Integer couponsOpenflag) {
        this.couponsOpenflag = couponsOpenflag;
    }

    public Integer getRechargecardOpenflag() {
        return rechargecardOpenflag;
    }

    public void setRechargecardOpenflag(Integer rechargecardOpenflag) {
        this.rechargecardOpenflag = rechargecardOpenflag;
    }

    public Integer getServiceStudycard() {
        return serviceStudycard;
    }

    public void setServiceStudycard(Integer serviceStudycard) {
        this.serviceStudycard = serviceStudycard;
    }
}
