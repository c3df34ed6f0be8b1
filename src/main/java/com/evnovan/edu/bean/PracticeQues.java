/*
 * Holds one practice question as a plain Java-serializable record: the all-argument constructor or
 * the setters fill it, and the getters hand each stored value back unchanged, with no checks and
 * no derived state. Its question fields match those of TestQuestion, and it adds id, serialNumber,
 * categoryId, pointId, pointName and a name string beside each of the five parsing lists. Getters
 * return, and setters store, the very list and map objects passed around, so a change made through
 * one holder is seen by every other holder of the same list.
 */
package com.evnovan.edu.bean;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

/**
 * 普通章节练习实体类
 */
public class PracticeQues implements Serializable {
    /**
     * Java serialization compares this value when reading a stream back, so changing it makes
     * streams written earlier for this class fail to load with InvalidClassException.
     */
    public static final long serialVersionUID = 36L;
    /**
     * The boxed Long and Integer fields can hold null, unlike the int fields, which default to 0;
     * unboxing a null one at a caller throws NullPointerException.
     */
    private Long id;
    private Integer serialNumber;
    private Integer categoryId;
    private Integer pointId;
    private String pointName;
    /**
     * Only objects made by the no-argument constructor keep this 0L; the full constructor
     * overwrites it with its argument, which may be null.
     */
    private Long examId = 0L;
    private Long quesId;
    private String examType;
    private int examQuesType;
    private String examQuesName;
    private String examName;
    private String examArea;
    private String examYears;
    private int examNumber;
    private String examAnswer;
    private String myAnswer;
    private String examQuestion;
    private String examDiffLever;
    private String examExpoint;
    private String examExpointType;
    private String examExpointTypeTwo;
    private String examQuesSort;
    private String examSource;
    private String examQuesScore;
    private String parsingOneName;
    private String parsingTwoName;
    private String parsingThrName;
    private String parsingFouName;
    private String parsingFivName;
    /**
     * Java serialization of this object also writes these lists, so the list and every element
     * stored in it must be serializable when the object is written, or writeObject throws
     * NotSerializableException.
     */
    private List<ChildAttr> examExpansion;
    private List<ChildAttr> material;
    private int materialId;
    private List<ChildAttr> title;
    private List<ChildAttr> parsingOne;
    private List<ChildAttr> parsingTwo;
    private List<ChildAttr> parsingThr;
    private List<ChildAttr> parsingFou;
    private List<ChildAttr> parsingFiv;
    /**
     * Only the outer list keeps a fixed order; the keys inside one HashMap iterate in hash order,
     * not in the order they were put in.
     */
    private List<HashMap<String, List<ChildAttr>>> options;
    private int mark;

    /**
     * Assigns each of the 40 fields in declaration order, with no null checks and no copies. Many
     * neighbouring parameters share the type String or List<ChildAttr>, so an argument passed in
     * the wrong position still compiles and lands in the wrong field. For example, passing null
     * for examId makes getExamId() return null rather than 0L.
     */
    public PracticeQues(Long id, Integer serialNumber, Integer categoryId, Integer pointId, String pointName, Long examId, Long quesId, String examType, int examQuesType, String examQuesName, String examName, String examArea, String examYears, int examNumber, String examAnswer, String myAnswer, String examQuestion, String examDiffLever, String examExpoint, String examExpointType, String examExpointTypeTwo, String examQuesSort, String examSource, String examQuesScore, String parsingOneName, String parsingTwoName, String parsingThrName, String parsingFouName, String parsingFivName, List<ChildAttr> examExpansion, List<ChildAttr> material, int materialId, List<ChildAttr> title, List<ChildAttr> parsingOne, List<ChildAttr> parsingTwo, List<ChildAttr> parsingThr, List<ChildAttr> parsingFou, List<ChildAttr> parsingFiv, List<HashMap<String, List<ChildAttr>>> options, int mark) {
        this.id = id;
        this.serialNumber = serialNumber;
        this.categoryId = categoryId;
        this.pointId = pointId;
        this.pointName = pointName;
        this.examId = examId;
        this.quesId = quesId;
        this.examType = examType;
        this.examQuesType = examQuesType;
        this.examQuesName = examQuesName;
        this.examName = examName;
        this.examArea = examArea;
        this.examYears = examYears;
        this.examNumber = examNumber;
        this.examAnswer = examAnswer;
        this.myAnswer = myAnswer;
        this.examQuestion = examQuestion;
        this.examDiffLever = examDiffLever;
        this.examExpoint = examExpoint;
        this.examExpointType = examExpointType;
        this.examExpointTypeTwo = examExpointTypeTwo;
        this.examQuesSort = examQuesSort;
        this.examSource = examSource;
        this.examQuesScore = examQuesScore;
        this.parsingOneName = parsingOneName;
        this.parsingTwoName = parsingTwoName;
        this.parsingThrName = parsingThrName;
        this.parsingFouName = parsingFouName;
        this.parsingFivName = parsingFivName;
        this.examExpansion = examExpansion;
        this.material = material;
        this.materialId = materialId;
        this.title = title;
        this.parsingOne = parsingOne;
        this.parsingTwo = parsingTwo;
        this.parsingThr = parsingThr;
        this.parsingFou = parsingFou;
        this.parsingFiv = parsingFiv;
        this.options = options;
        this.mark = mark;
    }

    /**
     * May be null, as after the no-argument constructor, so check before reading it into an int.
     */
    public Integer getCategoryId() {
        return this.categoryId;
    }

    public String getExamAnswer() {
        return this.examAnswer;
    }

    public String getExamArea() {
        return this.examArea;
    }

    public String getExamDiffLever() {
        return this.examDiffLever;
    }

    public List<ChildAttr> getExamExpansion() {
        return this.examExpansion;
    }

    public String getExamExpoint() {
        return this.examExpoint;
    }

    public String getExamExpointType() {
        return this.examExpointType;
    }

    public String getExamExpointTypeTwo() {
        return this.examExpointTypeTwo;
    }

    /**
     * Returns 0L for an object built by the no-argument constructor whose examId was never set;
     * otherwise it returns whatever the full constructor or setExamId stored, including null.
     */
    public Long getExamId() {
        return this.examId;
    }

    public String getExamName() {
        return this.examName;
    }

    public int getExamNumber() {
        return this.examNumber;
    }

    public String getExamQuesName() {
        return this.examQuesName;
    }

    public String getExamQuesScore() {
        return this.examQuesScore;
    }

    public String getExamQuesSort() {
        return this.examQuesSort;
    }

    public int getExamQuesType() {
        return this.examQuesType;
    }

    public String getExamQuestion() {
        return this.examQuestion;
    }

    public String getExamSource() {
        return this.examSource;
    }

    public String getExamType() {
        return this.examType;
    }

    public String getExamYears() {
        return this.examYears;
    }

    public Long getId() {
        return this.id;
    }

    /**
     * mark is a primitive int, so it reads 0 when never set, never null.
     */
    public int getMark() {
        return this.mark;
    }

    public List<ChildAttr> getMaterial() {
        return this.material;
    }

    /**
     * Reads 0 when never set, because the field is a primitive int.
     */
    public int getMaterialId() {
        return this.materialId;
    }

    /**
     * This class never compares this value with examAnswer; both are simply stored strings.
     */
    public String getMyAnswer() {
        return this.myAnswer;
    }

    /**
     * Returns the stored list itself, so adding or removing options through the result changes
     * this object.
     */
    public List<HashMap<String, List<ChildAttr>>> getOptions() {
        return this.options;
    }

    public List<ChildAttr> getParsingFiv() {
        return this.parsingFiv;
    }

    public String getParsingFivName() {
        return this.parsingFivName;
    }

    public List<ChildAttr> getParsingFou() {
        return this.parsingFou;
    }

    public String getParsingFouName() {
        return this.parsingFouName;
    }

    public List<ChildAttr> getParsingOne() {
        return this.parsingOne;
    }

    public String getParsingOneName() {
        return this.parsingOneName;
    }

    public List<ChildAttr> getParsingThr() {
        return this.parsingThr;
    }

    public String getParsingThrName() {
        return this.parsingThrName;
    }

    public List<ChildAttr> getParsingTwo() {
        return this.parsingTwo;
    }

    public String getParsingTwoName() {
        return this.parsingTwoName;
    }

    public Integer getPointId() {
        return this.pointId;
    }

    public String getPointName() {
        return this.pointName;
    }

    public Long getQuesId() {
        return this.quesId;
    }

    public Integer getSerialNumber() {
        return this.serialNumber;
    }

    public List<ChildAttr> getTitle() {
        return this.title;
    }

    public void setCategoryId(Integer categoryId) {
        this.categoryId = categoryId;
    }

    public void setExamAnswer(String examAnswer) {
        this.examAnswer = examAnswer;
    }

    public void setExamArea(String examArea) {
        this.examArea = examArea;
    }

    public void setExamDiffLever(String examDiffLever) {
        this.examDiffLever = examDiffLever;
    }

    /**
     * Stores the caller's list without copying it, so later edits the caller makes to that list
     * show up here.
     */
    public void setExamExpansion(List<ChildAttr> examExpansion) {
        this.examExpansion = examExpansion;
    }

    public void setExamExpoint(String examExpoint) {
        this.examExpoint = examExpoint;
    }

    public void setExamExpointType(String examExpointType) {
        this.examExpointType = examExpointType;
    }

    public void setExamExpointTypeTwo(String examExpointTypeTwo) {
        this.examExpointTypeTwo = examExpointTypeTwo;
    }

    /**
     * Accepts null, which replaces the 0L default.
     */
    public void setExamId(Long examId) {
        this.examId = examId;
    }

    public void setExamName(String examName) {
        this.examName = examName;
    }

    public void setExamNumber(int examNumber) {
        this.examNumber = examNumber;
    }

    public void setExamQuesName(String examQuesName) {
        this.examQuesName = examQuesName;
    }

    public void setExamQuesScore(String examQuesScore) {
        this.examQuesScore = examQuesScore;
    }

    public void setExamQuesSort(String examQuesSort) {
        this.examQuesSort = examQuesSort;
    }

    public void setExamQuesType(int examQuesType) {
        this.examQuesType = examQuesType;
    }

    public void setExamQuestion(String examQuestion) {
        this.examQuestion = examQuestion;
    }

    public void setExamSource(String examSource) {
        this.examSource = examSource;
    }

    public void setExamType(String examType) {
        this.examType = examType;
    }

    public void setExamYears(String examYears) {
        this.examYears = examYears;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setMark(int mark) {
        this.mark = mark;
    }

    public void setMaterial(List<ChildAttr> material) {
        this.material = material;
    }

    public void setMaterialId(int materialId) {
        this.materialId = materialId;
    }

    public void setMyAnswer(String myAnswer) {
        this.myAnswer = myAnswer;
    }

    /**
     * Keeps the reference passed in; passing null clears the options.
     */
    public void setOptions(List<HashMap<String, List<ChildAttr>>> options) {
        this.options = options;
    }

    public void setParsingFiv(List<ChildAttr> parsingFiv) {
        this.parsingFiv = parsingFiv;
    }

    public void setParsingFivName(String parsingFivName) {
        this.parsingFivName = parsingFivName;
    }

    public void setParsingFou(List<ChildAttr> parsingFou) {
        this.parsingFou = parsingFou;
    }

    public void setParsingFouName(String parsingFouName) {
        this.parsingFouName = parsingFouName;
    }

    public void setParsingOne(List<ChildAttr> parsingOne) {
        this.parsingOne = parsingOne;
    }

    public void setParsingOneName(String parsingOneName) {
        this.parsingOneName = parsingOneName;
    }

    public void setParsingThr(List<ChildAttr> parsingThr) {
        this.parsingThr = parsingThr;
    }

    public void setParsingThrName(String parsingThrName) {
        this.parsingThrName = parsingThrName;
    }

    public void setParsingTwo(List<ChildAttr> parsingTwo) {
        this.parsingTwo = parsingTwo;
    }

    public void setParsingTwoName(String parsingTwoName) {
        this.parsingTwoName = parsingTwoName;
    }

    /**
     * Accepts null; the same holds for every boxed setter here.
     */
    public void setPointId(Integer pointId) {
        this.pointId = pointId;
    }

    public void setPointName(String pointName) {
        this.pointName = pointName;
    }

    public void setQuesId(Long quesId) {
        this.quesId = quesId;
    }

    public void setSerialNumber(Integer serialNumber) {
        this.serialNumber = serialNumber;
    }

    public void setTitle(List<ChildAttr> title) {
        this.title = title;
    }

    /**
     * Leaves every reference field null except examId, which stays 0L, and every int field at 0;
     * an object filled through setters starts from this state.
     */
    public PracticeQues() {
    }
}
