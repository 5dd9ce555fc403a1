/*
 * Extends the base initialization service to write feature switches into the shared static
 * MBoolean flags after the base background setup. It also stores activity classes in static Act
 * fields that other code reads. There are seven private init methods, each holding one set of
 * values, and initDataInNewThread calls only testinit.
 */
package com.yq008.partyschool;

import com.yq008.partyschool.act.work.score.CourseDetailAct;
import com.yq008.partyschool.act.work.score.CourseIndexAct;
import com.yq008.partyschool.base.constant.Act;
import com.yq008.partyschool.base.constant.MBoolean;
import com.yq008.partyschool.base.ui.worker.home.questionnaire.HomeQuestionnaireListAct;

public class InitializeService extends com.yq008.partyschool.base.server.InitializeService {

    @Override
    public void initDataInNewThread() {
        // The base setup runs first, so testinit overwrites any of the same static fields the base
        // assigns; reversing the order would let the base values win.
        super.initDataInNewThread();

        testinit();
    }

    // Each *init method sets the feature switches for one app variant.
    private void testinit(){
        // Sets twelve flags and both course activity entries. It leaves isVertical,
        // isShowEatingPop and isShowPartyCircle untouched, so they keep whatever value they held
        // before.
        MBoolean.is_ShowID = true;
        MBoolean.isSureId = false;
        MBoolean.isEeatingRecord = false;
        MBoolean.isfl_systemWork = true;
        MBoolean.isfl_systemLogistics = true;
        MBoolean.isExamination = false;
        MBoolean.isNewExamination = true;

        MBoolean.NaturalLogin = true;
        MBoolean.isenteringWay = true;
        MBoolean.isOffice = false;
        MBoolean.isGridVideo = false;
        MBoolean.isShowSign = true;

        // Points the shared Act entries at this module's subclasses, which set type or identity to
        // "1".
        Act.CourseIndexAct = CourseIndexAct.class;
        Act.CourseDetailAct = CourseDetailAct.class;
    }

    /**
     * Unlike testinit, turns off both fl_system switches, NaturalLogin and isenteringWay, turns
     * isOffice on, and is the only method that sets isVertical.
     */
    private void xtinit() {
        MBoolean.is_ShowID = true;
        MBoolean.isSureId = false;
        MBoolean.isEeatingRecord = false;
        MBoolean.isfl_systemWork = false;
        MBoolean.isfl_systemLogistics = false;
        MBoolean.isExamination = false;
        MBoolean.isNewExamination = true;

        MBoolean.NaturalLogin = false;
        MBoolean.isenteringWay = false;
        MBoolean.isOffice = true;
        MBoolean.isVertical = true;

        Act.CourseIndexAct = CourseIndexAct.class;
        Act.CourseDetailAct = CourseDetailAct.class;
    }

    /**
     * The only method that turns isExamination on while turning isNewExamination off; it leaves
     * the login, office and display flags unchanged.
     */
    private void spbinit() {
        MBoolean.is_ShowID = false;
        MBoolean.isSureId = false;
        MBoolean.isEeatingRecord = false;
        MBoolean.isfl_systemWork = false;
        MBoolean.isfl_systemLogistics = false;
        MBoolean.isExamination = true;
        MBoolean.isNewExamination = false;

        Act.CourseIndexAct = CourseIndexAct.class;
        Act.CourseDetailAct = CourseDetailAct.class;
    }

    /**
     * Sets flags only and assigns no Act entry, so the course activity fields keep whatever class
     * they already held.
     */
    private void fdinit() {
        MBoolean.is_ShowID = false;
        MBoolean.isSureId = false;
        MBoolean.isfl_systemWork = false;
        MBoolean.isfl_systemLogistics = false;
        MBoolean.isEeatingRecord = false;
        MBoolean.isExamination = false;
        MBoolean.isNewExamination = true;
    }

    /**
     * The only method that sets isSureId to true.
     */
    private void qjinit() {
        MBoolean.is_ShowID = true;
        MBoolean.isSureId = true;
        MBoolean.isEeatingRecord = false;
        MBoolean.isfl_systemWork = false;
        MBoolean.isfl_systemLogistics = false;

        Act.CourseIndexAct = CourseIndexAct.class;
        Act.CourseDetailAct = CourseDetailAct.class;

        MBoolean.isExamination = false;
        MBoolean.isNewExamination = true;

    }

    /**
     * Registers the questionnaire list activity. It is the only method that sets isShowEatingPop
     * or isShowPartyCircle, or turns isEeatingRecord on, and it leaves the course activity entries
     * unset.
     */
    private void ybinit() {
        Act.HomeQuestionnaireListAct = HomeQuestionnaireListAct.class;

        MBoolean.isShowEatingPop = true;

        MBoolean.is_ShowID = false;
        MBoolean.isSureId = false;
        MBoolean.isfl_systemWork = false;
        MBoolean.isfl_systemLogistics = false;
        MBoolean.isEeatingRecord = true;
        MBoolean.isExamination = false;
        MBoolean.isNewExamination = true;
        MBoolean.isOffice = false;
        MBoolean.isGridVideo = true;
        MBoolean.isShowPartyCircle = false;
    }

    /**
     * Same values as testinit, except that it turns isOffice and isGridVideo on and also registers
     * the questionnaire list activity.
     */
    private void ysinit() {
        Act.HomeQuestionnaireListAct = HomeQuestionnaireListAct.class;
        MBoolean.is_ShowID = true;
        MBoolean.isSureId = false;
        MBoolean.isEeatingRecord = false;
        MBoolean.isfl_systemWork = true;
        MBoolean.isfl_systemLogistics = true;
        MBoolean.isExamination = false;
        MBoolean.isNewExamination = true;

        MBoolean.NaturalLogin = true;
        MBoolean.isenteringWay = true;
        MBoolean.isOffice = true;
        MBoolean.isGridVideo = true;
        MBoolean.isShowSign = true;
        Act.CourseIndexAct = CourseIndexAct.class;
        Act.CourseDetailAct = CourseDetailAct.class;
    }
}
