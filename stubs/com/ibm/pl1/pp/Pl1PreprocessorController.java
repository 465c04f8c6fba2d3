/* Stand-in for IBM's PL/I library (not to be had): a preprocessor run's controller; the stand-in needs nothing of it. */
package com.ibm.pl1.pp;

public class Pl1PreprocessorController {
}
