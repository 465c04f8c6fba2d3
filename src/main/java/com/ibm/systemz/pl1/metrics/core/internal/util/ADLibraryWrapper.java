/*
 * Turns PL/I source text into a metrics AST by running the preprocessor and then the parser. The
 * DefaultPreprocessorFrontendAdapter is both the preprocessor's backend and the parser's frontend.
 * The parser therefore reads what preprocessing wrote into it, so pp.process must run before
 * processor.process. Includes are resolved through IDzIncludeResolver over the caller's library
 * map. The result is null when preprocessing logs an error or an exception escapes.
 */
package com.ibm.systemz.pl1.metrics.core.internal.util;

import com.ibm.pl1.ast.Pl1AstNode;
import com.ibm.pl1.ast.metrics.MetricsAstGenerator;
import com.ibm.pl1.io.FileDataSource;
import com.ibm.pl1.opts.Pl1Options;
import com.ibm.pl1.parser.Pl1Processor;
import com.ibm.pl1.parser.backend.ProcessorBackend;
import com.ibm.pl1.parser.errors.Level;
import com.ibm.pl1.parser.frontend.DefaultPreprocessorFrontendAdapter;
import com.ibm.pl1.parser.frontend.ProcessorFrontend;
import com.ibm.pl1.pp.Pl1Preprocessor;
import com.ibm.pl1.pp.Pl1PreprocessorController;
import com.ibm.pl1.pp.backend.PreprocessorBackend;
import com.ibm.pl1.pp.frontend.DefaultPreprocessorFrontend;
import com.ibm.pl1.pp.inc.IncludeResolver;
import com.ibm.pl1.pp.semantic.MessageLoggerBuffer;
import com.ibm.pl1.util.ParseResult;
import com.ibm.systemz.pl1.metrics.core.SourceDataSource;
import com.ibm.systemz.pl1.metrics.core.includeResolver.IDzIncludeResolver;

import java.io.File;
import java.util.Map;

import org.apache.commons.configuration.BaseConfiguration;
import org.apache.commons.configuration.Configuration;

@SuppressWarnings("deprecation")
public class ADLibraryWrapper {

	public static Pl1AstNode getAst(String source, MessageLoggerBuffer logger,
			Map<String, Map<String, String>> syslibMap) {
		// Default options: source margins 2 to 72 and expansion enabled. Callers needing other
		// settings use the four-argument overload.
		Pl1Options opts = Pl1Options.newBuilder().setMargins(2, 72).setExpansionEnabled(true).toOptions();
		return getAst(source, logger, syslibMap, opts);

	}

	public static Pl1AstNode getAst(String source, MessageLoggerBuffer logger,
			Map<String, Map<String, String>> syslibMap, Pl1Options opts) {

		DefaultPreprocessorFrontend ppfe;
		Pl1AstNode ast = null;

		try {
			ppfe = new DefaultPreprocessorFrontend(new SourceDataSource(source));

			// A fresh temporary file, read as UTF-8, backs the adapter's data source; the source
			// text itself enters through ppfe.
			FileDataSource dataSource = new FileDataSource(File.createTempFile("cucu", "bau").getAbsolutePath(), "UTF-8");
			DefaultPreprocessorFrontendAdapter dppfa = new DefaultPreprocessorFrontendAdapter(dataSource, null, opts,
					true);
			PreprocessorBackend ppbe = dppfa;
			IncludeResolver ir = new IDzIncludeResolver(syslibMap);
			// The anonymous BaseConfiguration subclass uses an instance initializer to set
			// pl1.pp.flags.expand.loop.threshold to 4096 before the preprocessor sees it.
			Pl1Preprocessor pp = new Pl1Preprocessor(opts, ir, null, new BaseConfiguration() {
				{
					setProperty("pl1.pp.flags.expand.loop.threshold", 4096);
				}
			});
			AstProcessorBackend processorBackend = new AstProcessorBackend();
			ProcessorFrontend processorFrontend = dppfa;
			pp.process(ppfe, ppbe, logger, new Pl1PreprocessorController());

			// Parsing is skipped when preprocessing raised the logger to Error level, and null is
			// returned.
			if (logger.getLevel() == Level.Error) {
				return ast;
			}
			Pl1Processor processor = new Pl1Processor();
			try {
				// do not exit if a parse error appears; use whatever result was produced
				processor.process(processorFrontend, processorBackend, logger);
			} catch (Exception e) {

			}
			// getResult clears the backend's stored node. If the parser never delivered a tree,
			// this is null.
			ast = processorBackend.getResult();
		} catch (Exception e) {
			// Any exception before the AST is taken leaves ast null, so callers only need a null
			// check.
			e.printStackTrace();
		}
		return ast;
	}

	/**
	 * Holds at most one generated AST between process and getResult. A second process call before
	 * the result is read throws IllegalStateException.
	 */
	private static class AstProcessorBackend implements ProcessorBackend {
		private Pl1AstNode node;

		public void process(ParseResult r, Pl1Options opts, Configuration config) {
			MetricsAstGenerator gen = new MetricsAstGenerator();
			if (node != null) {
				throw new IllegalStateException("Previous result not read");
			}
			node = gen.toAst(r.getTree());
		}

		public Pl1AstNode getResult() {
			Pl1AstNode r = node;
			node = null;
			return r;
		}

	}
}
