/*
 * Takes a one-time copy of the static check switches on HarmonyChecker and stores it in public
 * boolean fields that a settings panel can read and change. The copy is made only in the
 * constructor. Later changes to the static switches do not reach an existing instance, and edits
 * to these fields do not reach HarmonyChecker unless other code writes them back.
 */
package com.sylador.harmonybuilder.util;

import com.sylador.harmonychecker.HarmonyChecker;

public class HarmonyCheckerPanelInfo 
{
        /**
         * Each field starts false, but the constructor overwrites all of them, so these defaults
         * never survive construction.
         */
        public boolean bic_successorCheck = false;
        public boolean relationCheck = false;
        public boolean relationCheckExcep_A = false;
        public boolean relationCheckExcep_B = false;
        public boolean unison_1_Check = false;
        public boolean unison_2_Check = false;
        public boolean unison_3_Check = false;
        public boolean unison_4_Check = false;
        public boolean preparation_Check = false;
        public boolean dropperSeventh_Check = false;
        public boolean leadingTone_Check = false;
        public boolean diminishedFifth_Check = false;
        public boolean ranges_Check = false;
        public boolean overlap_Check = false;
        public boolean intervalLimits_Check = false;

        
        //snapshot of the current HarmonyChecker settings
        public HarmonyCheckerPanelInfo()
        {
            bic_successorCheck = HarmonyChecker.bic_successorCheck;

            relationCheck = HarmonyChecker.relationCheck;
            relationCheckExcep_A = HarmonyChecker.relationCheckExcep_A;
            relationCheckExcep_B = HarmonyChecker.relationCheckExcep_B;
            unison_1_Check = HarmonyChecker.unison_1_Check;
            unison_2_Check = HarmonyChecker.unison_2_Check;
            unison_3_Check = HarmonyChecker.unison_3_Check;
            unison_4_Check = HarmonyChecker.unison_4_Check;
            preparation_Check = HarmonyChecker.preparation_Check;
            dropperSeventh_Check = HarmonyChecker.dropperSeventh_Check;
            leadingTone_Check = HarmonyChecker.leadingTone_Check;
            diminishedFifth_Check = HarmonyChecker.diminishedFifth_Check;
            ranges_Check = HarmonyChecker.ranges_Check;
            // overlap_Check is filled from HarmonyChecker.limitVoiceRange_Check, not from a static
            // of the same name.
            overlap_Check = HarmonyChecker.limitVoiceRange_Check;
            intervalLimits_Check = HarmonyChecker.intervalLimits_Check;
            ranges_Check = HarmonyChecker.ranges_Check;
        }
}
