/*
 * Holds one test question record and carries two greenDAO property converters that turn its
 * list-valued fields into JSON text for a database column and back. The record stores only what
 * the constructor or setters give it and returns it unchanged through the getters, sharing list
 * and map references with callers. Both converters use JsonUtils.gson in each direction, map null
 * to null on either side, and rely on Gson TypeToken subclasses so that stored text rebuilds typed
 * ChildAttr lists and option maps.
 */
package com.evnovan.edu.bean;

import app.image.JsonUtils;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.greendao.converter.PropertyConverter;

public class TestQuestion implements Serializable {
    /**
     * Changing this value makes streams written before the change fail to read back with
     * InvalidClassException.
     */
    public static final long serialVersionUID = 36L;
    /**
     * Unlike in PracticeQues, examId has no initializer, so the no-argument constructor leaves it
     * null.
     */
    private Long examId;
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
    private List<ChildAttr> examExpansion;
    /**
     * The only public field: code can read or replace material directly without getMaterial or
     * setMaterial. Both routes use this same field, so each sees the other's writes.
     */
    public List<ChildAttr> material;
    private int materialId;
    private List<ChildAttr> title;
    /**
     * 解析一至五
     */
    private List<ChildAttr> parsingOne;
    private List<ChildAttr> parsingTwo;
    private List<ChildAttr> parsingThr;
    private List<ChildAttr> parsingFou;
    private List<ChildAttr> parsingFiv;
    /**
     * Each element maps string keys to ChildAttr lists; OptionConverter is the converter whose
     * types match this field.
     */
    private List<HashMap<String, List<ChildAttr>>> options;
    private int mark;

    /**
     * Assigns each of the 30 fields in declaration order, with no null checks and no copies. Many
     * neighbouring parameters share the type String or List<ChildAttr>, so swapping two of them
     * still compiles and silently fills the wrong field.
     */
    public TestQuestion(Long examId, Long quesId, String examType, int examQuesType, String examQuesName, String examName, String examArea, String examYears, int examNumber, String examAnswer, String myAnswer, String examQuestion, String examDiffLever, String examExpoint, String examExpointType, String examExpointTypeTwo, String examQuesSort, String examSource, String examQuesScore, List<ChildAttr> examExpansion, List<ChildAttr> material, int materialId, List<ChildAttr> title, List<ChildAttr> parsingOne, List<ChildAttr> parsingTwo, List<ChildAttr> parsingThr, List<ChildAttr> parsingFou, List<ChildAttr> parsingFiv, List<HashMap<String, List<ChildAttr>>> options, int mark) {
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
     * Returns null when nothing has set examId.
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

    public int getMark() {
        return this.mark;
    }

    /**
     * Returns whatever was last stored in the public material field, whether it was set through
     * setMaterial or written directly.
     */
    public List<ChildAttr> getMaterial() {
        return this.material;
    }

    public int getMaterialId() {
        return this.materialId;
    }

    public String getMyAnswer() {
        return this.myAnswer;
    }

    /**
     * Returns the live list, so changes made through it alter this object.
     */
    public List<HashMap<String, List<ChildAttr>>> getOptions() {
        return this.options;
    }

    public List<ChildAttr> getParsingFiv() {
        return this.parsingFiv;
    }

    public List<ChildAttr> getParsingFou() {
        return this.parsingFou;
    }

    public List<ChildAttr> getParsingOne() {
        return this.parsingOne;
    }

    public List<ChildAttr> getParsingThr() {
        return this.parsingThr;
    }

    public List<ChildAttr> getParsingTwo() {
        return this.parsingTwo;
    }

    public Long getQuesId() {
        return this.quesId;
    }

    public List<ChildAttr> getTitle() {
        return this.title;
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
     * Keeps the caller's reference; null clears the options.
     */
    public void setOptions(List<HashMap<String, List<ChildAttr>>> options) {
        this.options = options;
    }

    public void setParsingFiv(List<ChildAttr> parsingFiv) {
        this.parsingFiv = parsingFiv;
    }

    public void setParsingFou(List<ChildAttr> parsingFou) {
        this.parsingFou = parsingFou;
    }

    public void setParsingOne(List<ChildAttr> parsingOne) {
        this.parsingOne = parsingOne;
    }

    public void setParsingThr(List<ChildAttr> parsingThr) {
        this.parsingThr = parsingThr;
    }

    public void setParsingTwo(List<ChildAttr> parsingTwo) {
        this.parsingTwo = parsingTwo;
    }

    public void setQuesId(Long quesId) {
        this.quesId = quesId;
    }

    public void setTitle(List<ChildAttr> title) {
        this.title = title;
    }

    /**
     * Leaves every reference field null, examId included, and every int field at 0.
     */
    public TestQuestion() {
    }

    /**
     * Converts a List<ChildAttr> value to and from a JSON string column; this is the type of
     * examExpansion, material, title and the five parsing lists.
     */
    public static class EntityConverter implements PropertyConverter<List<ChildAttr>, String> {
        @Override
        public List<ChildAttr> convertToEntityProperty(String databaseValue) {
            // A null column value comes back as a null list, not an empty one, so callers must
            // check for null. A list that was empty when saved was written as "[]" and reads back
            // as an empty list.
            if (databaseValue == null) {
                return null;
            }
            // The anonymous TypeToken subclass keeps the generic element type at run time; without
            // it, Gson would build generic maps instead of ChildAttr objects. Malformed text makes
            // Gson throw JsonSyntaxException out of this method.
            return JsonUtils.gson.fromJson(databaseValue, new TypeToken<List<ChildAttr>>() {
            }.getType());
        }

        @Override
        public String convertToDatabaseValue(List<ChildAttr> entityProperty) {
            // Keeping null as null stores a null database value rather than the text Gson writes
            // for a null object.
            if (entityProperty == null) {
                return null;
            }
            // A list of two ChildAttr objects becomes one JSON array text holding two objects,
            // each written from ChildAttr's fields by Gson's default rules.
            return JsonUtils.gson.toJson(entityProperty);
        }
    }

    /**
     * Applies the same JSON scheme to the options shape: a list of maps from string keys to
     * ChildAttr lists.
     */
    public static class OptionConverter implements PropertyConverter<List<HashMap<String, List<ChildAttr>>>, String> {
        @Override
        public List<HashMap<String, List<ChildAttr>>> convertToEntityProperty(String databaseValue) {
            // A null column value yields null options, not an empty list.
            if (databaseValue == null) {
                return null;
            }
            // The TypeToken names HashMap, so Gson builds a HashMap for each element and ChildAttr
            // objects for its values. The key order in the JSON text is not kept.
            return JsonUtils.gson.fromJson(databaseValue, new TypeToken<List<HashMap<String, List<ChildAttr>>>>() {
            }.getType());
        }

        @Override
        public String convertToDatabaseValue(List<HashMap<String, List<ChildAttr>>> entityProperty) {
            // Null stays null here too, so the column holds a null value instead of JSON text.
            if (entityProperty == null) {
                return null;
            }
            return JsonUtils.gson.toJson(entityProperty);
        }
    }
}
